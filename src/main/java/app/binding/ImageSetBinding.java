package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageSetBinding implements ViewBinding {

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

    /**
     * The included panel binding is accepted but not kept, so only the button and four style
     * images are reachable.
     */
    public ImageSetBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionButton, @NonNull TitleBarBinding includePanel, @NonNull ImageFilterView styleImage1, @NonNull ImageFilterView styleImage2, @NonNull ImageFilterView styleImage3, @NonNull ImageFilterView styleImage4) {
        super();
        this.rootView = rootView;
        this.actionButton = actionButton;
        // The style images are stored in the order passed.
        this.styleImage1 = styleImage1;
        this.styleImage2 = styleImage2;
        this.styleImage3 = styleImage3;
        this.styleImage4 = styleImage4;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the outer ConstraintLayout that holds the button and style images.
        return rootView;
    }
}
