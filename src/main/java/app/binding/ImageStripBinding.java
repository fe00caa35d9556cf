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

public final class ImageStripBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ImageFilterView styleImage1;

    @NonNull
    public final ImageFilterView styleImage2;

    @NonNull
    public final ImageFilterView styleImage3;

    @NonNull
    public final ImageFilterView styleImage4;

    @NonNull
    public final ImageFilterView styleImage5;

    /**
     * The included panel binding is accepted but not kept, so only the button and five style
     * images are reachable.
     */
    public ImageStripBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionButton, @NonNull TitleBarBinding includePanel, @NonNull ImageFilterView styleImage1, @NonNull ImageFilterView styleImage2, @NonNull ImageFilterView styleImage3, @NonNull ImageFilterView styleImage4, @NonNull ImageFilterView styleImage5) {
        super();
        this.rootView = rootView;
        this.actionButton = actionButton;
        // The style images are stored in the order passed, one through five.
        this.styleImage1 = styleImage1;
        this.styleImage2 = styleImage2;
        this.styleImage3 = styleImage3;
        this.styleImage4 = styleImage4;
        this.styleImage5 = styleImage5;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the outer ConstraintLayout that holds the button and the style images.
        return rootView;
    }

    @NonNull
    public static ImageStripBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_clean_mode4wy3151, null, false));
    }

    @NonNull
    public static ImageStripBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.id_clean_mode3151_bt_confirm;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.id_include_clean_mode3151_title;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            TitleBarBinding titleBarBinding = TitleBarBinding.bind(titleBar);

            id = R.id.id_clean_mode3151_iv_mode1;
            ImageFilterView styleImage1 = ViewBindings.findChildViewById(rootView, id);
            if (styleImage1 == null) {
                break missingId;
            }

            id = R.id.id_clean_mode3151_iv_mode2;
            ImageFilterView styleImage2 = ViewBindings.findChildViewById(rootView, id);
            if (styleImage2 == null) {
                break missingId;
            }

            id = R.id.id_clean_mode3151_iv_mode3;
            ImageFilterView styleImage3 = ViewBindings.findChildViewById(rootView, id);
            if (styleImage3 == null) {
                break missingId;
            }

            id = R.id.id_clean_mode3151_iv_mode4;
            ImageFilterView styleImage4 = ViewBindings.findChildViewById(rootView, id);
            if (styleImage4 == null) {
                break missingId;
            }

            id = R.id.id_clean_mode3151_iv_mode5;
            ImageFilterView styleImage5 = ViewBindings.findChildViewById(rootView, id);
            if (styleImage5 == null) {
                break missingId;
            }

            return new ImageStripBinding((ConstraintLayout) rootView, actionButton, titleBarBinding, styleImage1, styleImage2, styleImage3, styleImage4, styleImage5);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
