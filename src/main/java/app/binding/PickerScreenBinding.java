package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class PickerScreenBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button actionButton1;

    @NonNull
    public final Button actionButton2;

    @NonNull
    public final Button actionButton3;

    @NonNull
    public final Button actionButton4;

    @NonNull
    public final Button actionButton5;

    @NonNull
    public final Button actionButton6;

    @NonNull
    public final Button actionButton7;

    @NonNull
    public final Button actionButton8;

    @NonNull
    public final Button actionButton9;

    @NonNull
    public final NumberPicker durationPicker;

    @NonNull
    public final NumberPicker durationPicker2;

    @NonNull
    public final TitleBarBinding includeTitle;

    @NonNull
    public final TimePicker startTimePicker;

    @NonNull
    public final TimePicker timePicker;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvView;

    /**
     * Of the twenty-five views passed in, the guidelines and the tvText, tvView1, tvView2 and
     * tvView3 text views are dropped; only the sixteen fields below are kept.
     */
    public PickerScreenBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionButton1, @NonNull Button actionButton2, @NonNull Button actionButton3, @NonNull Button actionButton4, @NonNull Button actionButton5, @NonNull Button actionButton6, @NonNull Button actionButton7, @NonNull Button actionButton8, @NonNull Button actionButton9, @NonNull NumberPicker durationPicker, @NonNull NumberPicker durationPicker2, @NonNull TitleBarBinding includeTitle, @NonNull TimePicker startTimePicker, @NonNull TimePicker timePicker, @NonNull TextView tvLabel, @NonNull TextView tvText, @NonNull TextView tvView, @NonNull TextView tvView1, @NonNull TextView tvView2, @NonNull TextView tvView3, @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4) {
        super();
        this.rootView = rootView;
        this.actionButton1 = actionButton1;
        this.actionButton2 = actionButton2;
        this.actionButton3 = actionButton3;
        this.actionButton4 = actionButton4;
        this.actionButton5 = actionButton5;
        this.actionButton6 = actionButton6;
        this.actionButton7 = actionButton7;
        this.actionButton8 = actionButton8;
        this.actionButton9 = actionButton9;
        // The two number pickers and the two time pickers are kept apart by field name, so a
        // caller must pick the right field for each.
        this.durationPicker = durationPicker;
        this.durationPicker2 = durationPicker2;
        // Nested binding for the included title layout.
        this.includeTitle = includeTitle;
        this.startTimePicker = startTimePicker;
        this.timePicker = timePicker;
        this.tvLabel = tvLabel;
        this.tvView = tvView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the outer ConstraintLayout that holds all the pickers and buttons.
        return rootView;
    }
}
