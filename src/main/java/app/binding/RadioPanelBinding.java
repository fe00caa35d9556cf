package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RadioPanelBinding implements ViewBinding {

    @NonNull
    public final RadioButton firstButton;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RadioButton thirdButton;

    @NonNull
    public final RadioButton secondButton;

    /**
     * The buttons are passed first, second, third and stored under the same names.
     */
    public RadioPanelBinding(@NonNull LinearLayout rootView, @NonNull RadioButton firstButton, @NonNull RadioButton secondButton, @NonNull RadioButton thirdButton, @NonNull RadioGroup radioGroup) {
        super();
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        // The group is stored beside its buttons, so selection can be read from the group or
        // checked per button.
        this.radioGroup = radioGroup;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the outer LinearLayout.
        return rootView;
    }
}
