/*
 * Binds R.layout.activity_manual_mode, a LinearLayout screen with three buttons, an info text, an
 * icon and a RockerView. bind searches these six IDs in that order and throws a
 * NullPointerException naming the first one it cannot find. The constructor receives the views in
 * the same order, and callers use the public fields for the buttons, the text and the rocker.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wy.winnygo.R;
import com.wy.winnygo.activity.RockerView;

public final class RockerScreenBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button pumpButton;

    @NonNull
    public final RockerView rockerView;

    @NonNull
    public final Button standbyButton;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final Button backButton;

    /**
     * Arguments follow bind's lookup order; the three Button parameters share a type, so swapping
     * them compiles but reassigns button roles.
     */
    public RockerScreenBinding(@NonNull LinearLayout rootView, @NonNull Button pumpButton, @NonNull Button standbyButton, @NonNull Button backButton, @NonNull TextView infoText, @NonNull ImageView icon, @NonNull RockerView rockerView) {
        super();
        this.rootView = rootView;
        this.pumpButton = pumpButton;
        this.standbyButton = standbyButton;
        this.backButton = backButton;
        this.infoText = infoText;
        this.rockerView = rockerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RockerScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RockerScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached; parent only provides layout params for the root.
        View root = inflater.inflate(R.layout.activity_manual_mode, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds layout/activity_manual_mode: the pump, standby and back buttons, the info text, the
     * icon and the joystick.
     */
    @NonNull
    public static RockerScreenBinding bind(@NonNull View rootView) {
        // id keeps the ID of the lookup in progress for the failure message.
        int id;
        missingId: {
            id = R.id.id_bt_manual_mode_pump;
            Button pumpButton = ViewBindings.findChildViewById(rootView, id);
            if (pumpButton == null) {
                break missingId;
            }

            id = R.id.id_bt_manual_mode_standby;
            Button standbyButton = ViewBindings.findChildViewById(rootView, id);
            if (standbyButton == null) {
                break missingId;
            }

            id = R.id.id_bt_manual_mode_back;
            Button backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.id_tv_manual_mode_info;
            TextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            id = R.id.id_img_manual_mode_icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.id_rocker_manual_mode;
            // The view under this ID must be a RockerView; another class there fails with
            // ClassCastException rather than with the missing-view exception.
            RockerView rockerView = ViewBindings.findChildViewById(rootView, id);
            if (rockerView == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the root must be a LinearLayout for the
            // cast.
            return new RockerScreenBinding((LinearLayout) rootView, pumpButton, standbyButton,
                    backButton, infoText, icon, rockerView);
        }
        // For example, if the icon is missing, the three buttons and the info text are found first
        // and the message names id_img_manual_mode_icon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
