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
    public final RadioButton radio1;

    @NonNull
    public final RadioGroup radioGroup2;

    @NonNull
    public final RadioButton radioButton2;

    /**
     * The first button field is named radio1 and the second radioButton2, so the two names do not
     * follow one pattern.
     */
    public RadioPairBinding(@NonNull LinearLayout rootView, @NonNull RadioButton radio1, @NonNull RadioButton radioButton2, @NonNull RadioGroup radioGroup2) {
        super();
        this.rootView = rootView;
        this.radio1 = radio1;
        this.radioButton2 = radioButton2;
        this.radioGroup2 = radioGroup2;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the outer LinearLayout.
        return rootView;
    }

    @NonNull
    public static RadioPairBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_clean_mode_level2_mux, null, false));
    }

    @NonNull
    public static RadioPairBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.id_level2_mux_rb1;
            RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
            if (radio1 == null) {
                break missingId;
            }

            id = R.id.id_level2_mux_rb2;
            RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton2 == null) {
                break missingId;
            }

            id = R.id.id_level2_mux_group;
            RadioGroup radioGroup2 = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup2 == null) {
                break missingId;
            }

            return new RadioPairBinding((LinearLayout) rootView, radio1, radioButton2, radioGroup2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
