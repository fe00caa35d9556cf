/*
 * Binds R.layout.activity_clean_mode4wy3051, a screen with a confirm button, an included title bar
 * and four ImageFilterView mode tiles. bind searches them in that order and ends with a
 * NullPointerException naming the first absent ID. When every lookup succeeds, the views go to the
 * constructor and callers reach them through public final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wy.winnygo.R;

public final class ImagePanelBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final ImageFilterView firstModeButton;

    @NonNull
    public final ImageFilterView secondModeButton;

    @NonNull
    public final ImageFilterView thirdModeButton;

    @NonNull
    public final ImageFilterView fourthModeButton;

    /**
     * The included panel binding is accepted but not stored, so only the button and the four
     * tiles are reachable.
     */
    public ImagePanelBinding(@NonNull ConstraintLayout rootView, @NonNull Button confirmButton, @NonNull TitleBarBinding includePanel, @NonNull ImageFilterView firstModeButton, @NonNull ImageFilterView secondModeButton, @NonNull ImageFilterView thirdModeButton, @NonNull ImageFilterView fourthModeButton) {
        super();
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        // The mode tiles are kept in the order they are passed.
        this.firstModeButton = firstModeButton;
        this.secondModeButton = secondModeButton;
        this.thirdModeButton = thirdModeButton;
        this.fourthModeButton = fourthModeButton;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the outer ConstraintLayout that holds the button and tiles.
        return rootView;
    }

    @NonNull
    public static ImagePanelBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed to the inflater, so the root is built detached and without container
        // layout params.
        return bind(inflater.inflate(R.layout.activity_clean_mode4wy3051, null, false));
    }

    @NonNull
    public static ImagePanelBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so the failure path can report exactly which view
        // was missing.
        int id;
        missingId: {
            id = R.id.id_clean_mode3051_bt_confirm;
            Button confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.id_include_clean_mode3051_title;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // The include is confirmed as a View, then wrapped before the tiles are searched; a
            // missing title bar is therefore reported before any tile.
            TitleBarBinding titleBarBinding = TitleBarBinding.bind(titleBar);

            // IDs mode1 to mode4 fill firstModeButton to fourthModeButton in that order, and this
            // numbering is the only thing tying a field to a tile.
            id = R.id.id_clean_mode3051_iv_mode1;
            ImageFilterView firstModeButton = ViewBindings.findChildViewById(rootView, id);
            if (firstModeButton == null) {
                break missingId;
            }

            id = R.id.id_clean_mode3051_iv_mode2;
            ImageFilterView secondModeButton = ViewBindings.findChildViewById(rootView, id);
            if (secondModeButton == null) {
                break missingId;
            }

            id = R.id.id_clean_mode3051_iv_mode3;
            ImageFilterView thirdModeButton = ViewBindings.findChildViewById(rootView, id);
            if (thirdModeButton == null) {
                break missingId;
            }

            id = R.id.id_clean_mode3051_iv_mode4;
            ImageFilterView fourthModeButton = ViewBindings.findChildViewById(rootView, id);
            if (fourthModeButton == null) {
                break missingId;
            }

            // Arguments follow the lookup order; the root is cast to ConstraintLayout only here,
            // so a wrong root type fails after all six lookups.
            return new ImagePanelBinding((ConstraintLayout) rootView, confirmButton, titleBarBinding, firstModeButton, secondModeButton, thirdModeButton, fourthModeButton);
        }
        // For example, if mode2 is the only view missing, the button, title bar and mode1 lookups
        // pass and the message names id_clean_mode3051_iv_mode2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
