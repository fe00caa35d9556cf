package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wy.winnygo.R;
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
    public static PickerScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The engineering schedule screen (ActivityScheduleAll).
     */
    @NonNull
    public static PickerScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_schedule_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PickerScreenBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.id_bt_schedule_all_1;
            Button actionButton1 = ViewBindings.findChildViewById(rootView, id);
            if (actionButton1 == null) {
                break missingId;
            }

            id = R.id.id_bt_schedule_all_2;
            Button actionButton2 = ViewBindings.findChildViewById(rootView, id);
            if (actionButton2 == null) {
                break missingId;
            }

            id = R.id.id_bt_schedule_all_3;
            Button actionButton3 = ViewBindings.findChildViewById(rootView, id);
            if (actionButton3 == null) {
                break missingId;
            }

            id = R.id.id_bt_schedule_all_4;
            Button actionButton4 = ViewBindings.findChildViewById(rootView, id);
            if (actionButton4 == null) {
                break missingId;
            }

            id = R.id.id_bt_schedule_all_5;
            Button actionButton5 = ViewBindings.findChildViewById(rootView, id);
            if (actionButton5 == null) {
                break missingId;
            }

            id = R.id.id_bt_schedule_all_6;
            Button actionButton6 = ViewBindings.findChildViewById(rootView, id);
            if (actionButton6 == null) {
                break missingId;
            }

            id = R.id.id_bt_schedule_all_7;
            Button actionButton7 = ViewBindings.findChildViewById(rootView, id);
            if (actionButton7 == null) {
                break missingId;
            }

            id = R.id.id_bt_schedule_all_8;
            Button actionButton8 = ViewBindings.findChildViewById(rootView, id);
            if (actionButton8 == null) {
                break missingId;
            }

            id = R.id.id_bt_schedule_all_9;
            Button actionButton9 = ViewBindings.findChildViewById(rootView, id);
            if (actionButton9 == null) {
                break missingId;
            }

            id = R.id.id_np_schedule_all_day;
            NumberPicker durationPicker = ViewBindings.findChildViewById(rootView, id);
            if (durationPicker == null) {
                break missingId;
            }

            id = R.id.id_np_schedule_all_week_day;
            NumberPicker durationPicker2 = ViewBindings.findChildViewById(rootView, id);
            if (durationPicker2 == null) {
                break missingId;
            }

            id = R.id.id_include_schedule_all_title;
            View includeTitleView = ViewBindings.findChildViewById(rootView, id);
            if (includeTitleView == null) {
                break missingId;
            }
            TitleBarBinding includeTitle = TitleBarBinding.bind(includeTitleView);

            id = R.id.id_tp_schedule_all_start;
            TimePicker startTimePicker = ViewBindings.findChildViewById(rootView, id);
            if (startTimePicker == null) {
                break missingId;
            }

            id = R.id.id_tp_schedule_all_time;
            TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
            if (timePicker == null) {
                break missingId;
            }

            id = R.id.id_tv_schedule_all_clean_time;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.id_tv_schedule_all_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            id = R.id.id_tv_schedule_all_delay_time;
            TextView tvView = ViewBindings.findChildViewById(rootView, id);
            if (tvView == null) {
                break missingId;
            }

            id = R.id.id_tv_schedule_all_view1;
            TextView tvView1 = ViewBindings.findChildViewById(rootView, id);
            if (tvView1 == null) {
                break missingId;
            }

            id = R.id.id_tv_schedule_all_view2;
            TextView tvView2 = ViewBindings.findChildViewById(rootView, id);
            if (tvView2 == null) {
                break missingId;
            }

            id = R.id.id_tv_schedule_all_view3;
            TextView tvView3 = ViewBindings.findChildViewById(rootView, id);
            if (tvView3 == null) {
                break missingId;
            }

            id = R.id.id_gl_schedule_all_1;
            Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
            if (guideline1 == null) {
                break missingId;
            }

            id = R.id.id_gl_schedule_all_2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.id_gl_schedule_all_3;
            Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
            if (guideline3 == null) {
                break missingId;
            }

            id = R.id.id_gl_schedule_all_4;
            Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
            if (guideline4 == null) {
                break missingId;
            }

            return new PickerScreenBinding((ConstraintLayout) rootView, actionButton1, actionButton2, actionButton3, actionButton4, actionButton5, actionButton6, actionButton7, actionButton8, actionButton9, durationPicker, durationPicker2, includeTitle, startTimePicker, timePicker, tvLabel, tvText, tvView, tvView1, tvView2, tvView3, guideline1, guideline2, guideline3, guideline4);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the outer ConstraintLayout that holds all the pickers and buttons.
        return rootView;
    }
}
