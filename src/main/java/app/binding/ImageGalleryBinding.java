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

public final class ImageGalleryBinding implements ViewBinding {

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
     * The included title binding is accepted but not stored, so it cannot be reached from here.
     */
    public ImageGalleryBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionButton, @NonNull TitleBarBinding includeTitle, @NonNull ImageFilterView thumbnail1, @NonNull ImageFilterView thumbnail2, @NonNull ImageFilterView thumbnail3, @NonNull ImageFilterView thumbnail4) {
        super();
        this.rootView = rootView;
        this.actionButton = actionButton;
        // The four thumbnails are kept in the order they are passed.
        this.thumbnail1 = thumbnail1;
        this.thumbnail2 = thumbnail2;
        this.thumbnail3 = thumbnail3;
        this.thumbnail4 = thumbnail4;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the outer ConstraintLayout holding the button and thumbnails.
        return rootView;
    }

    @NonNull
    public static ImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_clean_mode, null, false));
    }

    @NonNull
    public static ImageGalleryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.id_clean_mode_bt_confirm;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.id_include_clean_mode_title;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            TitleBarBinding titleBarBinding = TitleBarBinding.bind(titleBar);

            id = R.id.id_clean_mode_iv_mode1;
            ImageFilterView thumbnail1 = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail1 == null) {
                break missingId;
            }

            id = R.id.id_clean_mode_iv_mode2;
            ImageFilterView thumbnail2 = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail2 == null) {
                break missingId;
            }

            id = R.id.id_clean_mode_iv_mode3;
            ImageFilterView thumbnail3 = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail3 == null) {
                break missingId;
            }

            id = R.id.id_clean_mode_iv_mode4;
            ImageFilterView thumbnail4 = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail4 == null) {
                break missingId;
            }

            return new ImageGalleryBinding((ConstraintLayout) rootView, actionButton, titleBarBinding, thumbnail1, thumbnail2, thumbnail3, thumbnail4);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
