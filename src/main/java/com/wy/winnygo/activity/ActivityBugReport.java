/*
 * Shows a static help layout and puts the same title string in two places: on the activity and in
 * the title bar's text view. The back button is handed to a click dispatcher, and onViewClicked
 * finishes the activity only when it is given that button's view.
 */
package com.wy.winnygo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.wy.winnygo.R;

import app.binding.TitleBarBinding;
import app.handlers.ActivityClickDispatcher;

/**
 * "Report a problem": fixed troubleshooting tips and how to reach support; the title bar's back
 * button closes it.
 */
public class ActivityBugReport extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bug_report);
        // setTitle only sets the activity's own title, so the custom title bar's text view needs
        // its own setText on the next line.
        setTitle(R.string.tv_bug_report_page_title);
        ((TextView) findViewById(R.id.id_tv_title_bar_title)).setText(R.string.tv_bug_report_page_title);
        TitleBarBinding titleBar = TitleBarBinding.bind(findViewById(R.id.id_include_bug_report_title));
        titleBar.backButton.setOnClickListener(new ActivityClickDispatcher(this, 0));
    }

    /**
     * Static, and it takes the activity as an argument; any view id other than the back button is
     * ignored.
     */
    public static void onViewClicked(ActivityBugReport activity, View view) {
        if (view.getId() == R.id.id_im_title_bar_back) {
            activity.finish();
        }
    }
}
