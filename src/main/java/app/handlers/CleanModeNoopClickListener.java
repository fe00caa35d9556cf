/*
 * Dialog click listener for the clean-mode screen whose constructor and onClick are empty, so
 * clicking a button triggers nothing from here.
 */
package app.handlers;

import android.content.DialogInterface;

import com.wy.winnygo.activity.ActivityCleanMode4wybots1;

public class CleanModeNoopClickListener implements DialogInterface.OnClickListener
{

    public CleanModeNoopClickListener(ActivityCleanMode4wybots1 cleanModeActivity)
    {

    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {

    }
}
