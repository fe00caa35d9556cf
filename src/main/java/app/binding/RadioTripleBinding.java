/*
 * Binds R.layout.activity_clean_mode_level2_floor, a LinearLayout with three RadioButtons and
 * their RadioGroup. bind searches rb1 to rb3 and then the group, and it stops with a
 * NullPointerException naming the first missing ID. The found views are passed to the constructor
 * and exposed through public final fields.
 */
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
    public final RadioButton floorButton0;

    @NonNull
    public final RadioButton floorButton2;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RadioButton floorButton1;

    /**
     * The buttons are passed floorButton0, floorButton1, floorButton2 while the fields are declared floorButton0, floorButton2, floorButton1; match them by name,
     * not by position.
     */
    public RadioTripleBinding(@NonNull LinearLayout rootView, @NonNull RadioButton floorButton0, @NonNull RadioButton floorButton1, @NonNull RadioButton floorButton2, @NonNull RadioGroup radioGroup) {
        super();
        this.rootView = rootView;
        this.floorButton0 = floorButton0;
        this.floorButton1 = floorButton1;
        this.floorButton2 = floorButton2;
        this.radioGroup = radioGroup;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RadioTripleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attach, so the root is built detached.
        return bind(inflater.inflate(R.layout.activity_clean_mode_level2_floor, null, false));
    }

    @NonNull
    public static RadioTripleBinding bind(@NonNull View rootView) {
        // id holds the current lookup's ID, which the failure path turns into a resource name.
        int id;
        missingId: {
            // rb1, rb2 and rb3 map to floorButton0, floorButton1 and floorButton2, so the field
            // suffix is one less than the ID number.
            id = R.id.id_level2_floor_rb1;
            RadioButton floorButton0 = ViewBindings.findChildViewById(rootView, id);
            if (floorButton0 == null) {
                break missingId;
            }

            id = R.id.id_level2_floor_rb2;
            RadioButton floorButton1 = ViewBindings.findChildViewById(rootView, id);
            if (floorButton1 == null) {
                break missingId;
            }

            // The third button is checked before the group, so a layout missing both reports rb3.
            id = R.id.id_level2_floor_rb3;
            RadioButton floorButton2 = ViewBindings.findChildViewById(rootView, id);
            if (floorButton2 == null) {
                break missingId;
            }

            id = R.id.id_level2_floor_group;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            // Reached only when all four lookups pass; the root is cast to LinearLayout here.
            return new RadioTripleBinding((LinearLayout) rootView, floorButton0, floorButton1, floorButton2, radioGroup);
        }
        // For example, if only the group is missing, all three buttons are found first and the
        // message names id_level2_floor_group.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
