/*
 * Binds the date-and-time layout R.layout.activity_schedule_change_date_time, whose views are four
 * buttons, a CustomViewPager, a DatePicker, a TimePicker, four text views, five guidelines and an
 * included title bar. bind performs these seventeen lookups in a fixed order and fails at the
 * first absent ID with a NullPointerException naming it. The found views are passed to an
 * eighteen-argument constructor, and callers work with them through the public final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wy.winnygo.R;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.wy.winnygo.activity.CustomViewPager;

public final class PagerPickerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button pickedTimeButton;

    @NonNull
    public final Button phoneTimeButton;

    @NonNull
    public final Button queryMotorButton;

    @NonNull
    public final Button queryRunningButton;

    @NonNull
    public final TitleBarBinding includeTitle;

    @NonNull
    public final DatePicker datePicker;

    @NonNull
    public final CustomViewPager viewPager;

    @NonNull
    public final TimePicker timePicker;

    @NonNull
    public final TextView runningTimeText;

    @NonNull
    public final TextView motorRunningTimeText;

    /**
     * Argument order follows bind's lookup order rather than the field declaration order: the
     * pager comes before the date picker, and the title bar sits between the date and time
     * pickers. Several parameters share a type, so a swapped pair of Buttons, TextViews or
     * Guidelines still compiles but binds the wrong view.
     */
    public PagerPickerBinding(@NonNull ConstraintLayout rootView, @NonNull Button pickedTimeButton, @NonNull Button phoneTimeButton, @NonNull Button queryMotorButton, @NonNull Button queryRunningButton, @NonNull CustomViewPager viewPager, @NonNull DatePicker datePicker, @NonNull TitleBarBinding includeTitle, @NonNull TimePicker timePicker, @NonNull TextView tvLabel, @NonNull TextView runningTimeText, @NonNull TextView tvView, @NonNull TextView motorRunningTimeText, @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4, @NonNull Guideline guideline5) {
        super();
        this.rootView = rootView;
        this.pickedTimeButton = pickedTimeButton;
        this.phoneTimeButton = phoneTimeButton;
        this.queryMotorButton = queryMotorButton;
        this.queryRunningButton = queryRunningButton;
        this.viewPager = viewPager;
        this.datePicker = datePicker;
        this.includeTitle = includeTitle;
        this.timePicker = timePicker;
        // Of the four text views passed in, only runningTimeText and motorRunningTimeText are kept.
        this.runningTimeText = runningTimeText;
        this.motorRunningTimeText = motorRunningTimeText;
    }

    @NonNull
    public static PagerPickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent and no attach, so the root is built detached.
        return inflate(inflater, null, false);
    }

    /**
     * The robot-clock screen (ActivityScheduleChangeDateTime).
     */
    @NonNull
    public static PagerPickerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used here only to build layout params for the root; the attaching is done by
        // the explicit addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_schedule_change_date_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child throws while the root is already inside
        // parent.
        return bind(root);
    }

    @NonNull
    public static PagerPickerBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so after a break it holds the ID of the view that
        // was not found.
        int id;
        // Each break jumps to the code after this block; only the return inside it avoids the
        // exception.
        missingId: {
            // The four buttons come from IDs numbered 1 to 4 and map in that order to
            // pickedTimeButton, phoneTimeButton, queryMotorButton and queryRunningButton, so
            // renumbering the IDs in the layout changes which field gets which button.
            id = R.id.id_bt_change_date_time_1;
            Button pickedTimeButton = ViewBindings.findChildViewById(rootView, id);
            if (pickedTimeButton == null) {
                break missingId;
            }

            id = R.id.id_bt_change_date_time_2;
            Button phoneTimeButton = ViewBindings.findChildViewById(rootView, id);
            if (phoneTimeButton == null) {
                break missingId;
            }

            id = R.id.id_bt_change_date_time_3;
            Button queryMotorButton = ViewBindings.findChildViewById(rootView, id);
            if (queryMotorButton == null) {
                break missingId;
            }

            id = R.id.id_bt_change_date_time_4;
            Button queryRunningButton = ViewBindings.findChildViewById(rootView, id);
            if (queryRunningButton == null) {
                break missingId;
            }

            id = R.id.id_vp_change_date_time;
            // The lookup is generic, so the view under this ID must be a CustomViewPager; a view
            // of another class here fails with ClassCastException rather than with the
            // missing-view exception.
            CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.id_dp_change_date_time;
            DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
            if (datePicker == null) {
                break missingId;
            }

            id = R.id.id_include_change_date_time_title;
            View includeTitleView = ViewBindings.findChildViewById(rootView, id);
            if (includeTitleView == null) {
                break missingId;
            }
            // The include is confirmed as a View before it is wrapped, and it is checked after the
            // pager and date picker but before the time picker.
            TitleBarBinding includeTitle = TitleBarBinding.bind(includeTitleView);

            id = R.id.id_tp_change_date_time;
            TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
            if (timePicker == null) {
                break missingId;
            }

            // The texts are searched in the order label, running, view, motor, and each of the
            // four must exist for bind to succeed.
            id = R.id.id_tv_change_date_time_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.id_tv_change_date_time_running;
            TextView runningTimeText = ViewBindings.findChildViewById(rootView, id);
            if (runningTimeText == null) {
                break missingId;
            }

            id = R.id.id_tv_change_date_time_view;
            TextView tvView = ViewBindings.findChildViewById(rootView, id);
            if (tvView == null) {
                break missingId;
            }

            id = R.id.id_tv_change_date_time_motor;
            TextView motorRunningTimeText = ViewBindings.findChildViewById(rootView, id);
            if (motorRunningTimeText == null) {
                break missingId;
            }

            // The guidelines only shape the layout, yet each is required; a layout without any of
            // the five IDs makes bind throw.
            id = R.id.id_gl_change_date_time_1;
            Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
            if (guideline1 == null) {
                break missingId;
            }

            id = R.id.id_gl_change_date_time_2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.id_gl_change_date_time_3;
            Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
            if (guideline3 == null) {
                break missingId;
            }

            id = R.id.id_gl_change_date_time_4;
            Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
            if (guideline4 == null) {
                break missingId;
            }

            id = R.id.id_gl_change_date_time_5;
            Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
            if (guideline5 == null) {
                break missingId;
            }

            // Reached only after all seventeen lookups pass; the cast then requires the root to be
            // a ConstraintLayout.
            return new PagerPickerBinding((ConstraintLayout) rootView, pickedTimeButton, phoneTimeButton, queryMotorButton, queryRunningButton, viewPager, datePicker, includeTitle, timePicker, tvLabel, runningTimeText, tvView, motorRunningTimeText, guideline1, guideline2, guideline3, guideline4, guideline5);
        }
        // For example, if guideline 3 is missing, every earlier lookup has passed and the message
        // names id_gl_change_date_time_3.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
