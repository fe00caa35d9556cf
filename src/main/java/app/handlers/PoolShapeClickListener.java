/*
 * Dialog click listener for the pool-shape screen; its constructor and onClick are both empty, so
 * a click does nothing here.
 */
package app.handlers;

import android.content.DialogInterface;

import com.wy.winnygo.activity.ActivityPoolShape;

public class PoolShapeClickListener implements DialogInterface.OnClickListener
{

    public PoolShapeClickListener(ActivityPoolShape poolShapeActivity)
    {

    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {

    }
}
