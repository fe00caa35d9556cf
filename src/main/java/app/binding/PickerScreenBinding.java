/*
 * Binds the schedule layout R.layout.activity_schedule_all, which carries nine numbered buttons,
 * two NumberPickers, an included title bar, two TimePickers, six text views and four guidelines.
 * bind resolves these twenty-four IDs in a fixed order and throws a NullPointerException naming
 * the first one that is missing, so that order decides which error a broken layout reports. The
 * results go to a twenty-five-argument constructor whose parameters match the lookup order, and
 * callers work with the controls through public final fields.
 */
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
    public final Button delayButton;

    @NonNull
    public final Button cancelDelayButton;

    @NonNull
    public final Button weekTimeButton;

    @NonNull
    public final Button addWeekDayButton;

    @NonNull
    public final Button clearWeekDayButton;

    @NonNull
    public final Button queryDelayButton;

    @NonNull
    public final Button queryCleanTimeButton;

    @NonNull
    public final Button queryWeekButton;

    @NonNull
    public final Button clockButton;

    @NonNull
    public final NumberPicker dayPicker;

    /**
     * Filled by bind from the ID id_np_schedule_all_week_day, while dayPicker comes from
     * id_np_schedule_all_day.
     */
    @NonNull
    public final NumberPicker clearDayPicker;

    @NonNull
    public final TitleBarBinding includeTitle;

    /**
     * startTimePicker comes from id_tp_schedule_all_start and timePicker from
     * id_tp_schedule_all_time; both are TimePickers, so mixing them up compiles.
     */
    @NonNull
    public final TimePicker startTimePicker;

    @NonNull
    public final TimePicker timePicker;

    @NonNull
    public final TextView cleanTimeText;

    @NonNull
    public final TextView delayTimeText;

    /**
     * Same-typed runs of parameters (nine Buttons, two NumberPickers, two TimePickers, six
     * TextViews, four Guidelines) mean a swapped pair of arguments compiles and silently binds the
     * wrong view, so this order must stay in step with bind.
     */
    public PickerScreenBinding(@NonNull ConstraintLayout rootView, @NonNull Button delayButton, @NonNull Button cancelDelayButton, @NonNull Button weekTimeButton, @NonNull Button addWeekDayButton, @NonNull Button clearWeekDayButton, @NonNull Button queryDelayButton, @NonNull Button queryCleanTimeButton, @NonNull Button queryWeekButton, @NonNull Button clockButton, @NonNull NumberPicker dayPicker, @NonNull NumberPicker clearDayPicker, @NonNull TitleBarBinding includeTitle, @NonNull TimePicker startTimePicker, @NonNull TimePicker timePicker, @NonNull TextView cleanTimeText, @NonNull TextView tvText, @NonNull TextView delayTimeText, @NonNull TextView tvView1, @NonNull TextView tvView2, @NonNull TextView tvView3, @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4) {
        super();
        this.rootView = rootView;
        this.delayButton = delayButton;
        this.cancelDelayButton = cancelDelayButton;
        this.weekTimeButton = weekTimeButton;
        this.addWeekDayButton = addWeekDayButton;
        this.clearWeekDayButton = clearWeekDayButton;
        this.queryDelayButton = queryDelayButton;
        this.queryCleanTimeButton = queryCleanTimeButton;
        this.queryWeekButton = queryWeekButton;
        this.clockButton = clockButton;
        this.dayPicker = dayPicker;
        this.clearDayPicker = clearDayPicker;
        this.includeTitle = includeTitle;
        this.startTimePicker = startTimePicker;
        this.timePicker = timePicker;
        this.cleanTimeText = cleanTimeText;
        this.delayTimeText = delayTimeText;
    }

    @NonNull
    public static PickerScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload: inflates with no parent and no attach.
        return inflate(inflater, null, false);
    }

    /**
     * The engineering schedule screen (ActivityScheduleAll).
     */
    @NonNull
    public static PickerScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false, and parent serves only for layout params; the addView
        // below does the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_schedule_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child throws even though the root may already
        // be inside parent.
        return bind(root);
    }

    @NonNull
    public static PickerScreenBinding bind(@NonNull View rootView) {
        // id always holds the ID being looked up, so the failure path can report the exact missing
        // view.
        int id;
        missingId: {
            // Buttons 1 to 9 map in order to delayButton, cancelDelayButton, weekTimeButton,
            // addWeekDayButton, clearWeekDayButton, queryDelayButton, queryCleanTimeButton,
            // queryWeekButton and clockButton; the field names rest only on this numbering.
            id = R.id.id_bt_schedule_all_1;
            Button delayButton = ViewBindings.findChildViewById(rootView, id);
            if (delayButton == null) {
                break missingId;
            }

            id = R.id.id_bt_schedule_all_2;
            Button cancelDelayButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelDelayButton == null) {
                break missingId;
            }

            id = R.id.id_bt_schedule_all_3;
            Button weekTimeButton = ViewBindings.findChildViewById(rootView, id);
            if (weekTimeButton == null) {
                break missingId;
            }

            id = R.id.id_bt_schedule_all_4;
            Button addWeekDayButton = ViewBindings.findChildViewById(rootView, id);
            if (addWeekDayButton == null) {
                break missingId;
            }

            id = R.id.id_bt_schedule_all_5;
            Button clearWeekDayButton = ViewBindings.findChildViewById(rootView, id);
            if (clearWeekDayButton == null) {
                break missingId;
            }

            id = R.id.id_bt_schedule_all_6;
            Button queryDelayButton = ViewBindings.findChildViewById(rootView, id);
            if (queryDelayButton == null) {
                break missingId;
            }

            id = R.id.id_bt_schedule_all_7;
            Button queryCleanTimeButton = ViewBindings.findChildViewById(rootView, id);
            if (queryCleanTimeButton == null) {
                break missingId;
            }

            id = R.id.id_bt_schedule_all_8;
            Button queryWeekButton = ViewBindings.findChildViewById(rootView, id);
            if (queryWeekButton == null) {
                break missingId;
            }

            id = R.id.id_bt_schedule_all_9;
            Button clockButton = ViewBindings.findChildViewById(rootView, id);
            if (clockButton == null) {
                break missingId;
            }

            // The number pickers are searched after all nine buttons, so a layout missing both
            // button 9 and a picker reports button 9.
            id = R.id.id_np_schedule_all_day;
            NumberPicker dayPicker = ViewBindings.findChildViewById(rootView, id);
            if (dayPicker == null) {
                break missingId;
            }

            id = R.id.id_np_schedule_all_week_day;
            NumberPicker clearDayPicker = ViewBindings.findChildViewById(rootView, id);
            if (clearDayPicker == null) {
                break missingId;
            }

            id = R.id.id_include_schedule_all_title;
            View includeTitleView = ViewBindings.findChildViewById(rootView, id);
            if (includeTitleView == null) {
                break missingId;
            }
            // The include is confirmed as a View before it is wrapped, and it is checked between
            // the number pickers and the time pickers.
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

            // tvText is looked up between cleanTimeText and delayTimeText in both bind and the
            // constructor, which makes delayTimeText the eighteenth constructor argument counting
            // the root.
            id = R.id.id_tv_schedule_all_clean_time;
            TextView cleanTimeText = ViewBindings.findChildViewById(rootView, id);
            if (cleanTimeText == null) {
                break missingId;
            }

            id = R.id.id_tv_schedule_all_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            id = R.id.id_tv_schedule_all_delay_time;
            TextView delayTimeText = ViewBindings.findChildViewById(rootView, id);
            if (delayTimeText == null) {
                break missingId;
            }

            // The three view texts are required like every other lookup; any one missing makes
            // bind throw.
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

            // Each of the four guidelines must be present, even though they only position other
            // views.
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

            // Reached only when all twenty-four lookups succeed; the cast then requires the root
            // to be a ConstraintLayout.
            return new PickerScreenBinding((ConstraintLayout) rootView, delayButton, cancelDelayButton, weekTimeButton, addWeekDayButton, clearWeekDayButton, queryDelayButton, queryCleanTimeButton, queryWeekButton, clockButton, dayPicker, clearDayPicker, includeTitle, startTimePicker, timePicker, cleanTimeText, tvText, delayTimeText, tvView1, tvView2, tvView3, guideline1, guideline2, guideline3, guideline4);
        }
        // For example, with id_tv_schedule_all_view2 and id_gl_schedule_all_1 both absent, the
        // message names the view2 text, because it is searched first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
