/*
 * Binds R.layout.activity_clean_mode_level2_mux, a LinearLayout with two RadioButtons and their
 * RadioGroup. bind searches rb1, rb2 and the group in order and stops at the first missing ID with
 * a NullPointerException naming it. The constructor stores each view in the public final field of
 * the same name.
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

public final class RadioPairBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RadioButton muxButton20;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton muxButton21;

    /**
     * The first button field is named muxButton20 and the second muxButton21, so the two names do carry
     * the path numbers.
     */
    public RadioPairBinding(@NonNull LinearLayout rootView, @NonNull RadioButton muxButton20, @NonNull RadioButton muxButton21, @NonNull RadioGroup radioGroup) {
        super();
        this.rootView = rootView;
        this.muxButton20 = muxButton20;
        this.muxButton21 = muxButton21;
        this.radioGroup = radioGroup;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RadioPairBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so root layout_* attributes are not applied.
        return bind(inflater.inflate(R.layout.activity_clean_mode_level2_mux, null, false));
    }

    @NonNull
    public static RadioPairBinding bind(@NonNull View rootView) {
        // id holds the ID being looked up at each step, so the exception reports the one that
        // failed.
        int id;
        missingId: {
            // rb1 fills muxButton20 and rb2 fills muxButton21; both are RadioButtons, so reversing
            // the arguments would compile.
            id = R.id.id_level2_mux_rb1;
            RadioButton muxButton20 = ViewBindings.findChildViewById(rootView, id);
            if (muxButton20 == null) {
                break missingId;
            }

            id = R.id.id_level2_mux_rb2;
            RadioButton muxButton21 = ViewBindings.findChildViewById(rootView, id);
            if (muxButton21 == null) {
                break missingId;
            }

            id = R.id.id_level2_mux_group;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            // Reached only when all three lookups pass; the root is cast to LinearLayout here.
            return new RadioPairBinding((LinearLayout) rootView, muxButton20, muxButton21, radioGroup);
        }
        // For example, if both buttons are missing, the message names id_level2_mux_rb1, since rb2
        // is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
