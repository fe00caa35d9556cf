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
    public final RadioButton statusRadio;

    @NonNull
    public final RadioGroup widthBar;

    @NonNull
    public final RadioButton yydsRadio;

    /**
     * The radio group is held as widthBar, so a lookup by the name of the group itself will not
     * find it.
     */
    public RadioOptionsBinding(@NonNull LinearLayout rootView, @NonNull RadioButton statusRadio, @NonNull RadioButton yydsRadio, @NonNull RadioGroup widthBar) {
        super();
        this.rootView = rootView;
        this.statusRadio = statusRadio;
        this.yydsRadio = yydsRadio;
        // Both buttons and their group are kept, so selection can be read from either.
        this.widthBar = widthBar;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the outer LinearLayout.
        return rootView;
    }

    @NonNull
    public static RadioOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_clean_mode_level2_water_line, null, false));
    }

    @NonNull
    public static RadioOptionsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.id_level2_water_line_rb1;
            RadioButton statusRadio = ViewBindings.findChildViewById(rootView, id);
            if (statusRadio == null) {
                break missingId;
            }

            id = R.id.id_level2_water_line_rb2;
            RadioButton yydsRadio = ViewBindings.findChildViewById(rootView, id);
            if (yydsRadio == null) {
                break missingId;
            }

            id = R.id.id_level2_water_line_group;
            RadioGroup widthBar = ViewBindings.findChildViewById(rootView, id);
            if (widthBar == null) {
                break missingId;
            }

            return new RadioOptionsBinding((LinearLayout) rootView, statusRadio, yydsRadio, widthBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
