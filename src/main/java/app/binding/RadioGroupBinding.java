package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RadioGroupBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RadioGroup radioGroup;

    /**
     * Both radio buttons are dropped; only the group is stored, so selection is read from the
     * group.
     */
    public RadioGroupBinding(@NonNull LinearLayout rootView, @NonNull RadioButton radioButton1, @NonNull RadioButton radioButton2, @NonNull RadioGroup radioGroup) {
        super();
        this.rootView = rootView;
        this.radioGroup = radioGroup;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the outer LinearLayout.
        return rootView;
    }
}
