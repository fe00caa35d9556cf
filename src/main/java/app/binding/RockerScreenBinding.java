package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.wy.winnygo.activity.RockerView;

public final class RockerScreenBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final RockerView rockerView;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final TextView textView;

    @NonNull
    public final Button thirdButton;

    /**
     * The icon view is accepted but not stored, so this binding gives no access to it.
     */
    public RockerScreenBinding(@NonNull LinearLayout rootView, @NonNull Button firstButton, @NonNull Button secondButton, @NonNull Button thirdButton, @NonNull TextView textView, @NonNull ImageView icon, @NonNull RockerView rockerView) {
        super();
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.textView = textView;
        this.rockerView = rockerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // The root is the layout's outermost view, which is what gets attached to the screen.
        return rootView;
    }
}
