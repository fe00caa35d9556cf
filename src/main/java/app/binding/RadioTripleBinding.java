package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RadioTripleBinding implements ViewBinding {

    @NonNull
    public final RadioButton buttonA;

    @NonNull
    public final RadioButton buttonC;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RadioButton buttonB;

    /**
     * The buttons are passed A, B, C while the fields are declared A, C, B; match them by name,
     * not by position.
     */
    public RadioTripleBinding(@NonNull LinearLayout rootView, @NonNull RadioButton buttonA, @NonNull RadioButton buttonB, @NonNull RadioButton buttonC, @NonNull RadioGroup radioGroup) {
        super();
        this.rootView = rootView;
        this.buttonA = buttonA;
        this.buttonB = buttonB;
        this.buttonC = buttonC;
        this.radioGroup = radioGroup;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the outer LinearLayout.
        return rootView;
    }
}
