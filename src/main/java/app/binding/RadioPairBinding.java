package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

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
}
