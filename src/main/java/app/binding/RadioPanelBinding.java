/*
 * Binds R.layout.activity_clean_mode_level2_wall, a LinearLayout holding three RadioButtons and
 * their RadioGroup. bind searches rb1, rb2, rb3 and then the group, and it throws a
 * NullPointerException naming the first ID it cannot find. The found views go to the constructor,
 * which stores them in public final fields.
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

public final class RadioPanelBinding implements ViewBinding {

    @NonNull
    public final RadioButton wallButton10;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RadioButton wallButton12;

    @NonNull
    public final RadioButton wallButton11;

    /**
     * Fields are declared in a different order from these parameters, but the assignments match by
     * name, so rb1, rb2 and rb3 land in wallButton10, wallButton11 and wallButton12.
     */
    public RadioPanelBinding(@NonNull LinearLayout rootView, @NonNull RadioButton wallButton10, @NonNull RadioButton wallButton11, @NonNull RadioButton wallButton12, @NonNull RadioGroup radioGroup) {
        super();
        this.rootView = rootView;
        this.wallButton10 = wallButton10;
        this.wallButton11 = wallButton11;
        this.wallButton12 = wallButton12;
        this.radioGroup = radioGroup;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RadioPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with a null parent, leaving placement to the caller.
        return bind(inflater.inflate(R.layout.activity_clean_mode_level2_wall, null, false));
    }

    @NonNull
    public static RadioPanelBinding bind(@NonNull View rootView) {
        // id is set before each lookup so a failure can be reported by resource name.
        int id;
        missingId: {
            id = R.id.id_level2_wall_rb1;
            RadioButton wallButton10 = ViewBindings.findChildViewById(rootView, id);
            if (wallButton10 == null) {
                break missingId;
            }

            id = R.id.id_level2_wall_rb2;
            RadioButton wallButton11 = ViewBindings.findChildViewById(rootView, id);
            if (wallButton11 == null) {
                break missingId;
            }

            // rb3 is the last button checked; a layout with only two buttons passes two lookups
            // and fails here.
            id = R.id.id_level2_wall_rb3;
            RadioButton wallButton12 = ViewBindings.findChildViewById(rootView, id);
            if (wallButton12 == null) {
                break missingId;
            }

            id = R.id.id_level2_wall_group;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root and runs only after all four lookups succeed.
            return new RadioPanelBinding((LinearLayout) rootView, wallButton10, wallButton11, wallButton12, radioGroup);
        }
        // For example, with rb2 and the group both absent, the message names id_level2_wall_rb2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
