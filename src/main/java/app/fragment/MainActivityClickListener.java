/*
 * Dialog button handler that opens ActivityMainNew from the activity hosting the given
 * VersionFragment.
 */
package app.fragment;

import android.content.DialogInterface;
import android.content.Intent;

import com.wy.winnygo.activity.ActivityMainNew;

public class MainActivityClickListener implements DialogInterface.OnClickListener {
    public final VersionFragment fragment;

    public MainActivityClickListener(VersionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(fragment.getActivity(), ActivityMainNew.class);
        fragment.startActivity(intent);
    }
}
