/*
 * Builds a typed holder for the schedule-sync layout. inflate expands
 * R.layout.activity_schedule_mode and hands the root to bind, which looks up each required child
 * by ID and only then calls the constructor. bind checks seven children in a fixed order and stops
 * at the first one it cannot find, throwing an exception that names that view's resource. The
 * three buttons, the root and the title bar binding end up in public final fields that callers
 * read after inflation, and getRoot hands back the same root view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wy.winnygo.R;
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
    public final Button utcButton;

    @NonNull
    public final Button syncButton;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TitleBarBinding includeTitlePanel;

    /**
     * bind checks each looked-up view against null before calling this, and it passes arguments in
     * its own lookup order; the three Button parameters share a type, so swapping two of them
     * still compiles but binds the wrong button.
     */
    public CalendarBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonRefresh, @NonNull Button utcButton, @NonNull Button syncButton, @NonNull CalendarView calendarView, @NonNull TitleBarBinding includeTitlePanel, @NonNull TimePicker timePicker, @NonNull Guideline guideline) {
        super();
        this.rootView = rootView;
        this.buttonRefresh = buttonRefresh;
        this.utcButton = utcButton;
        this.syncButton = syncButton;
        this.includeTitlePanel = includeTitlePanel;
    }

    @NonNull
    public static CalendarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root's layout_* attributes are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    /**
     * The schedule-sync screen (ActivityScheduleMode).
     */
    @NonNull
    public static CalendarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is forced to false here even when the caller asked to attach; parent is
        // passed so the inflater can build layout params for the root, and the attaching is done
        // by the explicit addView below.
        View root = inflater.inflate(R.layout.activity_schedule_mode, parent, false);
        if (attachToParent) {
            // parent is dereferenced directly, so a caller that passes attachToParent true must
            // also supply a non-null parent.
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child throws while the root is already a child
        // of parent.
        return bind(root);
    }

    @NonNull
    public static CalendarBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so after a break it still holds the ID of the view
        // that could not be found.
        int id;
        // The labeled block is the single failure exit: each break skips to the exception after
        // it, and reaching the return means all seven lookups succeeded.
        missingId: {
            id = R.id.id_bt_schedule_mode_refresh;
            Button buttonRefresh = ViewBindings.findChildViewById(rootView, id);
            if (buttonRefresh == null) {
                break missingId;
            }

            id = R.id.id_bt_schedule_mode_utc;
            Button utcButton = ViewBindings.findChildViewById(rootView, id);
            if (utcButton == null) {
                break missingId;
            }

            id = R.id.id_bt_schedule_mode_sync;
            Button syncButton = ViewBindings.findChildViewById(rootView, id);
            if (syncButton == null) {
                break missingId;
            }

            id = R.id.id_cv_schedule_mode;
            CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
            if (calendarView == null) {
                break missingId;
            }

            id = R.id.id_include_schedule_mode_title;
            View includeTitlePanelView = ViewBindings.findChildViewById(rootView, id);
            if (includeTitlePanelView == null) {
                break missingId;
            }
            // The include is checked as a plain View first and only then wrapped by
            // TitleBarBinding.bind; anything that call throws leaves bind unchanged.
            TitleBarBinding includeTitlePanel = TitleBarBinding.bind(includeTitlePanelView);

            id = R.id.id_tp_schedule_mode;
            TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
            if (timePicker == null) {
                break missingId;
            }

            id = R.id.id_gl_schedule_mode;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; a different root type fails
            // here with ClassCastException, after every child lookup has already passed.
            return new CalendarBinding((ConstraintLayout) rootView, buttonRefresh, utcButton, syncButton, calendarView, includeTitlePanel, timePicker, guideline);
        }
        // getResourceName turns the numeric ID into its resource name, so a missing sync button is
        // reported by the name of id_bt_schedule_mode_sync rather than by a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view in lookup order is reported: with both the refresh and UTC
        // buttons absent, the message names the refresh button and the UTC lookup never runs.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
