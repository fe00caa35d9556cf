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

    @NonNull
    public static RadioTripleBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_clean_mode_level2_floor, null, false));
    }

    @NonNull
    public static RadioTripleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.id_level2_floor_rb1;
            RadioButton buttonA = ViewBindings.findChildViewById(rootView, id);
            if (buttonA == null) {
                break missingId;
            }

            id = R.id.id_level2_floor_rb2;
            RadioButton buttonB = ViewBindings.findChildViewById(rootView, id);
            if (buttonB == null) {
                break missingId;
            }

            id = R.id.id_level2_floor_rb3;
            RadioButton buttonC = ViewBindings.findChildViewById(rootView, id);
            if (buttonC == null) {
                break missingId;
            }

            id = R.id.id_level2_floor_group;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            return new RadioTripleBinding((LinearLayout) rootView, buttonA, buttonB, buttonC, radioGroup);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
