/*
 * Binds R.layout.activity_clean_mode4wybots1, a selection screen with six ImageFilterView mode
 * tiles, a confirm button and an included title bar. bind searches the tiles first, then the
 * button, then the title bar, and stops with a NullPointerException at the first ID it cannot
 * find. The results go to the constructor and are exposed as public final fields; inflate is the
 * single entry point that creates the view tree.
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

public final class ImageListBinding implements ViewBinding {

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageFilterView firstModeButton;

    @NonNull
    public final ImageFilterView secondModeButton;

    @NonNull
    public final ImageFilterView thirdModeButton;

    @NonNull
    public final ImageFilterView fourthModeButton;

    @NonNull
    public final ImageFilterView fifthModeButton;

    @NonNull
    public final ImageFilterView sixthModeButton;

    /**
     * Arguments come in a different order from the other image bindings: the root and six
     * tiles first, then the button, then the title bar.
     */
    public ImageListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView firstModeButton, @NonNull ImageFilterView secondModeButton, @NonNull ImageFilterView thirdModeButton, @NonNull ImageFilterView fourthModeButton, @NonNull ImageFilterView fifthModeButton, @NonNull ImageFilterView sixthModeButton, @NonNull Button confirmButton, @NonNull TitleBarBinding includeTitleBar) {
        super();
        this.rootView = rootView;
        this.firstModeButton = firstModeButton;
        this.secondModeButton = secondModeButton;
        this.thirdModeButton = thirdModeButton;
        this.fourthModeButton = fourthModeButton;
        this.fifthModeButton = fifthModeButton;
        this.sixthModeButton = sixthModeButton;
        this.confirmButton = confirmButton;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the outer ConstraintLayout that holds the button and tiles.
        return rootView;
    }

    @NonNull
    public static ImageListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attach, so the root's layout_* attributes are dropped
        // and the caller must place the view itself.
        return bind(inflater.inflate(R.layout.activity_clean_mode4wybots1, null, false));
    }

    @NonNull
    public static ImageListBinding bind(@NonNull View rootView) {
        // id is set before every lookup, so after any break it names the view that failed.
        int id;
        missingId: {
            // Tiles mode1 through mode6 are searched in numeric order and map one to one onto
            // firstModeButton through sixthModeButton.
            id = R.id.id_clean_mode_bots1_iv_mode1;
            ImageFilterView firstModeButton = ViewBindings.findChildViewById(rootView, id);
            if (firstModeButton == null) {
                break missingId;
            }

            id = R.id.id_clean_mode_bots1_iv_mode2;
            ImageFilterView secondModeButton = ViewBindings.findChildViewById(rootView, id);
            if (secondModeButton == null) {
                break missingId;
            }

            id = R.id.id_clean_mode_bots1_iv_mode3;
            ImageFilterView thirdModeButton = ViewBindings.findChildViewById(rootView, id);
            if (thirdModeButton == null) {
                break missingId;
            }

            id = R.id.id_clean_mode_bots1_iv_mode4;
            ImageFilterView fourthModeButton = ViewBindings.findChildViewById(rootView, id);
            if (fourthModeButton == null) {
                break missingId;
            }

            id = R.id.id_clean_mode_bots1_iv_mode5;
            ImageFilterView fifthModeButton = ViewBindings.findChildViewById(rootView, id);
            if (fifthModeButton == null) {
                break missingId;
            }

            id = R.id.id_clean_mode_bots1_iv_mode6;
            ImageFilterView sixthModeButton = ViewBindings.findChildViewById(rootView, id);
            if (sixthModeButton == null) {
                break missingId;
            }

            // The button is checked after all six tiles, so a layout missing both the button and a
            // tile reports the tile.
            id = R.id.id_clean_mode_bots1_bt_confirm;
            Button confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            // The title bar is searched last, so a missing include is reported only when every
            // tile and the button are present.
            id = R.id.id_include_clean_mode_bots1_title;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // The include is wrapped only after its presence has been confirmed, and the wrapped
            // result is what the constructor receives.
            TitleBarBinding titleBarBinding = TitleBarBinding.bind(titleBar);

            // Six same-typed tile arguments come first, so swapping two tiles would compile and
            // silently exchange modes, while moving the button or title bar among them would not
            // compile.
            return new ImageListBinding((ConstraintLayout) rootView, firstModeButton, secondModeButton, thirdModeButton, fourthModeButton, fifthModeButton, sixthModeButton, confirmButton, titleBarBinding);
        }
        // For example, with mode5 and the confirm button both absent, the message names
        // id_clean_mode_bots1_iv_mode5.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
