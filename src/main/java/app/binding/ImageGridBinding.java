package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageGridBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ImageFilterView thumbnail1;

    @NonNull
    public final ImageFilterView thumbnail2;

    @NonNull
    public final ImageFilterView thumbnail3;

    @NonNull
    public final ImageFilterView thumbnail4;

    /**
     * The title bar binding is accepted but not stored, so it cannot be reached from this class.
     */
    public ImageGridBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionButton, @NonNull TitleBarBinding includeTitleBar, @NonNull ImageFilterView thumbnail1, @NonNull ImageFilterView thumbnail2, @NonNull ImageFilterView thumbnail3, @NonNull ImageFilterView thumbnail4) {
        super();
        this.rootView = rootView;
        this.actionButton = actionButton;
        // The four thumbnails are stored in the order they are passed.
        this.thumbnail1 = thumbnail1;
        this.thumbnail2 = thumbnail2;
        this.thumbnail3 = thumbnail3;
        this.thumbnail4 = thumbnail4;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the outer ConstraintLayout that holds the button and thumbnails.
        return rootView;
    }
}
