package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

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
}
