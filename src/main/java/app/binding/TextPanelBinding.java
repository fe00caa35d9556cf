/*
 * Binds R.layout.activity_user_management. inflate creates the tree, and bind requires a button,
 * the included title bar and three text views before it builds the holder. The lookups run in a
 * fixed order, and the first one that fails throws a NullPointerException naming its ID. Callers
 * read the title bar and the nick, mail and device texts from public final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wy.winnygo.R;

public final class TextPanelBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TitleBarBinding includeTitle;

    @NonNull
    public final TextView nickText;

    @NonNull
    public final TextView mailText;

    @NonNull
    public final TextView noDeviceText;

    /**
     * tapInputButton is filled from id_bt_user_manager_logout; the three TextView parameters share
     * a type, so their order must match bind's.
     */
    public TextPanelBinding(@NonNull ConstraintLayout rootView, @NonNull Button tapInputButton, @NonNull TitleBarBinding includeTitle, @NonNull TextView nickText, @NonNull TextView mailText, @NonNull TextView noDeviceText) {
        super();
        this.rootView = rootView;
        this.includeTitle = includeTitle;
        this.nickText = nickText;
        this.mailText = mailText;
        this.noDeviceText = noDeviceText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TextPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached; parent, when given, only supplies layout params for the root.
        View root = inflater.inflate(R.layout.activity_user_management, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails here, so the two arguments must
            // agree.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextPanelBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so the exception names the view that was absent.
        int id;
        missingId: {
            id = R.id.id_bt_user_manager_logout;
            Button tapInputButton = ViewBindings.findChildViewById(rootView, id);
            if (tapInputButton == null) {
                break missingId;
            }

            id = R.id.id_include_user_manager_title;
            View includeTitle = ViewBindings.findChildViewById(rootView, id);
            if (includeTitle == null) {
                break missingId;
            }
            // The include is wrapped only after it is found as a View, and the wrapped binding is
            // what the constructor receives.
            TitleBarBinding binding_includeTitle = TitleBarBinding.bind(includeTitle);

            id = R.id.id_tv_user_manager_nick;
            TextView nickText = ViewBindings.findChildViewById(rootView, id);
            if (nickText == null) {
                break missingId;
            }

            id = R.id.id_tv_user_manager_mail;
            TextView mailText = ViewBindings.findChildViewById(rootView, id);
            if (mailText == null) {
                break missingId;
            }

            // The device text is the last lookup, so it is reported only when every earlier view
            // is present.
            id = R.id.id_tv_user_manager_device;
            TextView noDeviceText = ViewBindings.findChildViewById(rootView, id);
            if (noDeviceText == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all five lookups have passed.
            return new TextPanelBinding((ConstraintLayout) rootView, tapInputButton, binding_includeTitle, nickText,
                    mailText, noDeviceText);
        }
        // For example, with both the button and the mail text missing, the message names
        // id_bt_user_manager_logout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
