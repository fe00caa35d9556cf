/*
 * Binds the send-mail layout. inflate expands R.layout.activity_send_mail, and bind looks up the
 * send button and then the text field and stores both beside the ConstraintLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wy.winnygo.R;

public final class EditTextBinding implements ViewBinding {

    @NonNull
    public final Button sendButton;

    @NonNull
    public final EditText mailEditText;

    @NonNull
    public final ConstraintLayout rootView;

    public EditTextBinding(@NonNull ConstraintLayout rootView, @NonNull Button sendButton, @NonNull EditText mailEditText) {
        super();
        this.rootView = rootView;
        this.sendButton = sendButton;
        this.mailEditText = mailEditText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static EditTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached and passes parent only for layout params; the optional addView below
        // does the attaching and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_send_mail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditTextBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress so the exception below can name whichever of the two
        // views was not found.
        int id;
        missingId: {
            id = R.id.id_bt_send_mail;
            Button sendButton = ViewBindings.findChildViewById(rootView, id);
            if (sendButton == null) {
                break missingId;
            }

            id = R.id.id_et_send_mail;
            EditText mailEditText = ViewBindings.findChildViewById(rootView, id);
            if (mailEditText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws after both lookups have
            // passed.
            return new EditTextBinding((ConstraintLayout) rootView, sendButton, mailEditText);
        }
        // If the send button is missing, its ID is reported and the text field is never looked up,
        // so a layout missing both views names only the button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
