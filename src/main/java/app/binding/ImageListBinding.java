package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageListBinding implements ViewBinding {

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageFilterView thumbnail1;

    @NonNull
    public final ImageFilterView thumbnail2;

    @NonNull
    public final ImageFilterView thumbnail3;

    @NonNull
    public final ImageFilterView thumbnail4;

    @NonNull
    public final ImageFilterView thumbnail5;

    @NonNull
    public final ImageFilterView thumbnail6;

    /**
     * Arguments come in a different order from the other image bindings: the root and six
     * thumbnails first, then the button, then the title bar.
     */
    public ImageListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView thumbnail1, @NonNull ImageFilterView thumbnail2, @NonNull ImageFilterView thumbnail3, @NonNull ImageFilterView thumbnail4, @NonNull ImageFilterView thumbnail5, @NonNull ImageFilterView thumbnail6, @NonNull Button actionButton, @NonNull TitleBarBinding includeTitleBar) {
        super();
        this.rootView = rootView;
        this.thumbnail1 = thumbnail1;
        this.thumbnail2 = thumbnail2;
        this.thumbnail3 = thumbnail3;
        this.thumbnail4 = thumbnail4;
        this.thumbnail5 = thumbnail5;
        this.thumbnail6 = thumbnail6;
        // The title bar binding is not stored, so it cannot be reached from this class.
        this.actionButton = actionButton;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the outer ConstraintLayout that holds the button and thumbnails.
        return rootView;
    }
}
