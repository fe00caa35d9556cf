/*
 * Binds R.layout.activity_running_mode. inflate creates the LinearLayout tree, and bind requires
 * both radio buttons and their group to exist before it builds the holder. The holder keeps the
 * root and the group in public fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wy.winnygo.R;

public final class RadioGroupBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RadioGroup radioGroup;

    /**
     * Arguments follow bind's lookup order; the two RadioButton parameters share a type, so
     * swapping them compiles.
     */
    public RadioGroupBinding(@NonNull LinearLayout rootView, @NonNull RadioButton radioButton1, @NonNull RadioButton radioButton2, @NonNull RadioGroup radioGroup) {
        super();
        this.rootView = rootView;
        this.radioGroup = radioGroup;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RadioGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached; parent, when given, only supplies layout params for the root.
        View root = inflater.inflate(R.layout.activity_running_mode, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, because addView is called
            // on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds layout/activity_running_mode: the self-check and standby buttons and their group.
     */
    @NonNull
    public static RadioGroupBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so the failure path can name the view that was
        // absent.
        int id;
        missingId: {
            id = R.id.id_radio_button_running_mode_self_check;
            RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton1 == null) {
                break missingId;
            }

            id = R.id.id_radio_button_running_mode_standby;
            RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton2 == null) {
                break missingId;
            }

            // The group is searched after both buttons, so a layout missing a button and the group
            // reports the button.
            id = R.id.id_radio_group_running_mode;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            // Reached only once all three lookups pass; the root must be a LinearLayout for the
            // cast.
            return new RadioGroupBinding((LinearLayout) rootView, radioButton1, radioButton2, radioGroup);
        }
        // For example, if the standby button alone is missing, the message names
        // id_radio_button_running_mode_standby.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
