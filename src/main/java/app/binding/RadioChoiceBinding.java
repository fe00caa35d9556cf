package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RadioChoiceBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RadioButton radioButton;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton radioButton2;

    /**
     * The two buttons and their group are all kept, so selection can be read from the group or
     * checked per button.
     */
    public RadioChoiceBinding(@NonNull LinearLayout rootView, @NonNull RadioButton radioButton, @NonNull RadioButton radioButton2, @NonNull RadioGroup radioGroup) {
        super();
        this.rootView = rootView;
        this.radioButton = radioButton;
        this.radioButton2 = radioButton2;
        this.radioGroup = radioGroup;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the outer LinearLayout.
        return rootView;
    }
}
