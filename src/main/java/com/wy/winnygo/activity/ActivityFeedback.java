/*
 * Holds the three input fields of a feedback form so that the confirm listener, which receives
 * this activity, can read them; handleClick acts only on the cancel button.
 */
package com.wy.winnygo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.wy.winnygo.R;

import app.binding.EditTextFormBinding;
import app.handlers.ActivityClickListener3;
import app.listeners.ViewClickDispatcher;

/**
 * Product feedback: the user's mail, name and message go once to the vendor's feedback endpoint
 * (ViewClickDispatcher 7); cancel closes the form.
 */
public class ActivityFeedback extends AppCompatActivity {
    public boolean feedbackSent;
    public EditText emailEdit;
    public EditText messageEdit;
    public EditText nameEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditTextFormBinding binding = EditTextFormBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.tv_produce_feedback);
        // Public, as the listeners built with this activity live in other packages.
        emailEdit = binding.emailEdit;
        nameEdit = binding.nameEdit;
        messageEdit = binding.messageEdit;
        binding.confirmButton.setOnClickListener(new ViewClickDispatcher(this, 7));
        binding.cancelButton.setOnClickListener(new ActivityClickListener3(this, 6));
    }

    public static void handleClick(ActivityFeedback activity, View view) {
        // Matching on the cancel id keeps any other view routed here from closing the form.
        if (view.getId() == R.id.id_bt_feedback_cancel) {
            activity.finish();
        }
    }
}
