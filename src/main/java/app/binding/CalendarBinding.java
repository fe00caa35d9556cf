package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class CalendarBinding implements ViewBinding {

    @NonNull
    public final Button buttonRefresh;

    @NonNull
    public final Button button1;

    @NonNull
    public final Button button2;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TitleBarBinding includeTitlePanel;

    /**
     * The calendar view, time picker and guideline are accepted but not stored, so only the
     * buttons and title panel are reachable.
     */
    public CalendarBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonRefresh, @NonNull Button button1, @NonNull Button button2, @NonNull CalendarView calendarView, @NonNull TitleBarBinding includeTitlePanel, @NonNull TimePicker timePicker, @NonNull Guideline guideline) {
        super();
        this.rootView = rootView;
        this.buttonRefresh = buttonRefresh;
        this.button1 = button1;
        this.button2 = button2;
        // Nested binding for the included title panel.
        this.includeTitlePanel = includeTitlePanel;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the outer ConstraintLayout.
        return rootView;
    }
}
