package app.binding;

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
    public final Button actionButton1;

    @NonNull
    public final Button actionButton2;

    @NonNull
    public final Button actionButton3;

    @NonNull
    public final Button actionButton4;

    @NonNull
    public final TitleBarBinding includeTitle;

    @NonNull
    public final DatePicker datePicker;

    @NonNull
    public final CustomViewPager viewPager;

    @NonNull
    public final TimePicker timePicker;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final TextView tvView1;

    /**
     * The view pager comes before the date picker in the argument list; tvLabel, tvView and all
     * five guidelines are dropped.
     */
    public PagerPickerBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionButton1, @NonNull Button actionButton2, @NonNull Button actionButton3, @NonNull Button actionButton4, @NonNull CustomViewPager viewPager, @NonNull DatePicker datePicker, @NonNull TitleBarBinding includeTitle, @NonNull TimePicker timePicker, @NonNull TextView tvLabel, @NonNull TextView tvText, @NonNull TextView tvView, @NonNull TextView tvView1, @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4, @NonNull Guideline guideline5) {
        super();
        this.rootView = rootView;
        this.actionButton1 = actionButton1;
        this.actionButton2 = actionButton2;
        this.actionButton3 = actionButton3;
        this.actionButton4 = actionButton4;
        // The pager is a custom subclass from the app's activity package, not a stock widget.
        this.viewPager = viewPager;
        this.datePicker = datePicker;
        this.includeTitle = includeTitle;
        this.timePicker = timePicker;
        // Of the four text views passed in, only tvText and tvView1 are kept.
        this.tvText = tvText;
        this.tvView1 = tvView1;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the outer ConstraintLayout that holds the pager, pickers and buttons.
        return rootView;
    }
}
