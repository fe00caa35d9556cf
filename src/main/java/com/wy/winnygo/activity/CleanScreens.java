package com.wy.winnygo.activity;

import android.content.DialogInterface;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.wy.winnygo.R;

import app.binding.TitleBarBinding;

/**
 * What the clean-mode, cleaning-path and single path screens share: their title bar, the tile
 * that shows the current value, and the dialog of a clean mode locked by interval cleaning.
 */
final class CleanScreens {
    /**
     * Static helpers only; no instances.
     */
    private CleanScreens() {
    }

    /**
     * Sets up the included title bar: its title, the back button's listener, and its right-hand
     * text, which shows the given text or is hidden for 0. Returns that right-hand text.
     */
    static TextView titleBar(AppCompatActivity activity, int includeId, int title, int edit,
            View.OnClickListener back) {
        // The views are looked up inside this include, so the bar's own title and edit views are
        // found.
        View bar = activity.findViewById(includeId);
        TitleBarBinding.bind(bar).backButton.setOnClickListener(back);
        ((TextView) bar.findViewById(R.id.id_tv_title_bar_title)).setText(title);
        TextView editText = bar.findViewById(R.id.id_tv_title_bar_edit);
        // For 0 the visibility stays as the layout sets it; the view is returned either way, so
        // callers can attach a listener.
        if (edit != 0) {
            editText.setText(edit);
            editText.setVisibility(View.VISIBLE);
        }
        return editText;
    }

    /** Selects the tile whose value is value (none if no tile has it) and clears the others. */
    static void select(View[] tiles, int[] values, int value) {
        // tiles and values are parallel: values must be at least as long as tiles.
        for (int i = 0; i < tiles.length; i++) {
            tiles[i].setSelected(values[i] == value);
        }
    }

    /** Checks the radio button whose value is value (none if no button has it). */
    static void check(RadioButton[] buttons, int[] values, int value) {
        // buttons and values are parallel in the same way.
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].setChecked(values[i] == value);
        }
    }

    /**
     * Tells the user that interval cleaning decides the clean mode; the positive button opens
     * the interval schedule.
     */
    static void showLocked(AppCompatActivity activity, DialogInterface.OnClickListener schedule,
            DialogInterface.OnClickListener cancel) {
        // Cancelable: Back or a tap outside closes the dialog without calling either listener.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.alert_dialog_notice_title)
                .setMessage(R.string.tv_clean_mode_locked)
                .setCancelable(true)
                .setPositiveButton(R.string.bt_clean_mode_locked_schedule, schedule)
                .setNegativeButton(R.string.bt_clean_mode_locked_cancel, cancel)
                .show();
    }
}
