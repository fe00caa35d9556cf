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

    @NonNull
    public static ImageListBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_clean_mode4wybots1, null, false));
    }

    @NonNull
    public static ImageListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.id_clean_mode_bots1_iv_mode1;
            ImageFilterView thumbnail1 = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail1 == null) {
                break missingId;
            }

            id = R.id.id_clean_mode_bots1_iv_mode2;
            ImageFilterView thumbnail2 = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail2 == null) {
                break missingId;
            }

            id = R.id.id_clean_mode_bots1_iv_mode3;
            ImageFilterView thumbnail3 = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail3 == null) {
                break missingId;
            }

            id = R.id.id_clean_mode_bots1_iv_mode4;
            ImageFilterView thumbnail4 = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail4 == null) {
                break missingId;
            }

            id = R.id.id_clean_mode_bots1_iv_mode5;
            ImageFilterView thumbnail5 = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail5 == null) {
                break missingId;
            }

            id = R.id.id_clean_mode_bots1_iv_mode6;
            ImageFilterView thumbnail6 = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail6 == null) {
                break missingId;
            }

            id = R.id.id_clean_mode_bots1_bt_confirm;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.id_include_clean_mode_bots1_title;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            TitleBarBinding titleBarBinding = TitleBarBinding.bind(titleBar);

            return new ImageListBinding((ConstraintLayout) rootView, thumbnail1, thumbnail2, thumbnail3, thumbnail4, thumbnail5, thumbnail6, actionButton, titleBarBinding);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
