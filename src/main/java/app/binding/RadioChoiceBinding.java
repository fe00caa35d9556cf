/*
 * Binds R.layout.activity_clean_mode_level2_full, a LinearLayout holding two RadioButtons and
 * their RadioGroup. bind checks rb1, rb2 and the group in that order, and fullButton30 and
 * fullButton31 receive rb1 and rb2 respectively.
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

public final class RadioChoiceBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RadioButton fullButton30;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton fullButton31;

    public RadioChoiceBinding(@NonNull LinearLayout rootView, @NonNull RadioButton fullButton30, @NonNull RadioButton fullButton31, @NonNull RadioGroup radioGroup) {
        super();
        this.rootView = rootView;
        this.fullButton30 = fullButton30;
        this.fullButton31 = fullButton31;
        this.radioGroup = radioGroup;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RadioChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attach, so the root is built detached and without
        // container layout params.
        return bind(inflater.inflate(R.layout.activity_clean_mode_level2_full, null, false));
    }

    @NonNull
    public static RadioChoiceBinding bind(@NonNull View rootView) {
        // id holds the ID of the lookup in progress and names the missing view on failure.
        int id;
        missingId: {
            id = R.id.id_level2_full_rb1;
            RadioButton fullButton30 = ViewBindings.findChildViewById(rootView, id);
            if (fullButton30 == null) {
                break missingId;
            }

            id = R.id.id_level2_full_rb2;
            RadioButton fullButton31 = ViewBindings.findChildViewById(rootView, id);
            if (fullButton31 == null) {
                break missingId;
            }

            id = R.id.id_level2_full_group;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            // The root must be a LinearLayout, not a ConstraintLayout as in the screen bindings,
            // or this cast throws.
            return new RadioChoiceBinding((LinearLayout) rootView, fullButton30, fullButton31, radioGroup);
        }
        // For example, if the group is missing but both buttons exist, the message names
        // id_level2_full_group.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
