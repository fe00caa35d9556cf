package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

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
}
