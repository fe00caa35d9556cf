package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wy.winnygo.R;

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

    @NonNull
    public static RadioPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_clean_mode_level2_wall, null, false));
    }

    @NonNull
    public static RadioPanelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.id_level2_wall_rb1;
            RadioButton firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = R.id.id_level2_wall_rb2;
            RadioButton secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            id = R.id.id_level2_wall_rb3;
            RadioButton thirdButton = ViewBindings.findChildViewById(rootView, id);
            if (thirdButton == null) {
                break missingId;
            }

            id = R.id.id_level2_wall_group;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            return new RadioPanelBinding((LinearLayout) rootView, firstButton, secondButton, thirdButton, radioGroup);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
