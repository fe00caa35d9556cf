/*
 * Binds R.layout.activity_feedback to typed fields: a cancel button, a confirm button and three
 * text inputs for mail, name and message. inflate creates the view tree and passes its root to
 * bind. bind finds the five children by ID in a fixed order and builds the instance. A missing
 * child stops binding with a NullPointerException that names that resource.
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

public final class EditTextFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText messageEdit;

  public EditTextFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull Button confirmButton, @NonNull EditText emailEdit,
      @NonNull EditText nameEdit, @NonNull EditText messageEdit) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.emailEdit = emailEdit;
    this.nameEdit = nameEdit;
    this.messageEdit = messageEdit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. Attaching is done by addView below, so bind
    // receives the inflated root rather than the parent. A true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds layout/activity_feedback: first the mail, second the name, third the message.
   */
  @NonNull
  public static EditTextFormBinding bind(@NonNull View rootView) {
    int id;
    // The buttons are looked up first, then the three fields. id is reassigned before each lookup,
    // so after a break it names the first view that was not found. For example, a layout lacking
    // only id_et_feedback_name passes three lookups, stops at the fourth and reports that name.
    missingId: {
      id = R.id.id_bt_feedback_cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.id_bt_feedback_send;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.id_et_feedback_mail;
      EditText emailEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.id_et_feedback_name;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.id_et_feedback_content;
      EditText messageEdit = ViewBindings.findChildViewById(rootView, id);
      if (messageEdit == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new EditTextFormBinding((ConstraintLayout) rootView, cancelButton, confirmButton,
          emailEdit, nameEdit, messageEdit);
    }
    // getResourceName turns the int ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
