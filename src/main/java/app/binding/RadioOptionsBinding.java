/*
 * Binds R.layout.activity_clean_mode_level2_water_line, a LinearLayout with two RadioButtons and
 * their RadioGroup. bind finds rb1, rb2 and the group in that order, then hands them to the
 * constructor, which stores them in public final fields.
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

public final class RadioOptionsBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RadioButton offRadio;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton onRadio;

    /**
     * Takes the water line's off and on buttons and the radio group that holds them.
     */
    public RadioOptionsBinding(@NonNull LinearLayout rootView, @NonNull RadioButton offRadio, @NonNull RadioButton onRadio, @NonNull RadioGroup radioGroup) {
        super();
        this.rootView = rootView;
        this.offRadio = offRadio;
        this.onRadio = onRadio;
        this.radioGroup = radioGroup;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RadioOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attach, so the caller must place the returned root.
        return bind(inflater.inflate(R.layout.activity_clean_mode_level2_water_line, null, false));
    }

    @NonNull
    public static RadioOptionsBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress so the exception can name it.
        int id;
        missingId: {
            // rb1 becomes offRadio and rb2 becomes onRadio; that mapping rests only on this lookup
            // order and the constructor order.
            id = R.id.id_level2_water_line_rb1;
            RadioButton offRadio = ViewBindings.findChildViewById(rootView, id);
            if (offRadio == null) {
                break missingId;
            }

            id = R.id.id_level2_water_line_rb2;
            RadioButton onRadio = ViewBindings.findChildViewById(rootView, id);
            if (onRadio == null) {
                break missingId;
            }

            id = R.id.id_level2_water_line_group;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast, which runs only after all three
            // lookups pass.
            return new RadioOptionsBinding((LinearLayout) rootView, offRadio, onRadio, radioGroup);
        }
        // For example, with rb2 missing, the message names id_level2_water_line_rb2 and the group
        // is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
