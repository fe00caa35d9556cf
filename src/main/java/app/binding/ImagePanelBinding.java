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
    public final Button actionButton;

    @NonNull
    public final ImageFilterView previewImage;

    @NonNull
    public final ImageFilterView previewImage2;

    @NonNull
    public final ImageFilterView previewImage3;

    @NonNull
    public final ImageFilterView previewImage4;

    /**
     * The included panel binding is accepted but not stored, so only the button and the four
     * previews are reachable.
     */
    public ImagePanelBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionButton, @NonNull TitleBarBinding includePanel, @NonNull ImageFilterView previewImage, @NonNull ImageFilterView previewImage2, @NonNull ImageFilterView previewImage3, @NonNull ImageFilterView previewImage4) {
        super();
        this.rootView = rootView;
        this.actionButton = actionButton;
        // The preview images are kept in the order they are passed.
        this.previewImage = previewImage;
        this.previewImage2 = previewImage2;
        this.previewImage3 = previewImage3;
        this.previewImage4 = previewImage4;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the outer ConstraintLayout that holds the button and previews.
        return rootView;
    }

    @NonNull
    public static ImagePanelBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_clean_mode4wy3051, null, false));
    }

    @NonNull
    public static ImagePanelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.id_clean_mode3051_bt_confirm;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.id_include_clean_mode3051_title;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            TitleBarBinding titleBarBinding = TitleBarBinding.bind(titleBar);

            id = R.id.id_clean_mode3051_iv_mode1;
            ImageFilterView previewImage = ViewBindings.findChildViewById(rootView, id);
            if (previewImage == null) {
                break missingId;
            }

            id = R.id.id_clean_mode3051_iv_mode2;
            ImageFilterView previewImage2 = ViewBindings.findChildViewById(rootView, id);
            if (previewImage2 == null) {
                break missingId;
            }

            id = R.id.id_clean_mode3051_iv_mode3;
            ImageFilterView previewImage3 = ViewBindings.findChildViewById(rootView, id);
            if (previewImage3 == null) {
                break missingId;
            }

            id = R.id.id_clean_mode3051_iv_mode4;
            ImageFilterView previewImage4 = ViewBindings.findChildViewById(rootView, id);
            if (previewImage4 == null) {
                break missingId;
            }

            return new ImagePanelBinding((ConstraintLayout) rootView, actionButton, titleBarBinding, previewImage, previewImage2, previewImage3, previewImage4);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
