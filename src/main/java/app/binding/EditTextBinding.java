package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class EditTextBinding implements ViewBinding {

    @NonNull
    public final Button actionButton;

    @NonNull
    public final EditText inputEdit;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Every view passed in is kept, so this binding exposes the full layout.
     */
    public EditTextBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionButton, @NonNull EditText inputEdit) {
        super();
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.inputEdit = inputEdit;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the outer ConstraintLayout that holds the input and the button.
        return rootView;
    }
}
