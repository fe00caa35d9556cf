package com.wy.winnygo.activity;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

public class ActivitySendMail extends AppCompatActivity {
    public EditText mailEditText;
    public String mail;
    public View loadingView;

    /**
     * While the request is running the view is disabled, so it cannot be sent twice.
     */
    public void setLoading(View view, boolean busy) {
        if (view != null) {
            view.setEnabled(!busy);
        }
    }
}
