/*
 * Binds R.layout.activity_ota_info. inflate creates the tree, and bind looks up the update button,
 * the included title bar, a ProgressBar, three text views and an ImageView before building the
 * holder. The first missing ID stops bind with a NullPointerException naming it. Callers work with
 * the screen through the public button, title bar, progress bar and status label fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wy.winnygo.R;

public final class ProgressScreenBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button updateButton;

    @NonNull
    public final TitleBarBinding includeTitleBar;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView statusLabel;

    /**
     * Parameters follow bind's lookup order; the three TextView parameters share a type, so
     * swapping two of them compiles but stores the wrong view as statusLabel.
     */
    public ProgressScreenBinding(@NonNull ConstraintLayout rootView, @NonNull Button updateButton, @NonNull TitleBarBinding includeTitleBar, @NonNull ProgressBar progressBar, @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView statusLabel, @NonNull ImageView thumbnailView) {
        super();
        this.rootView = rootView;
        this.updateButton = updateButton;
        this.includeTitleBar = includeTitleBar;
        this.progressBar = progressBar;
        this.statusLabel = statusLabel;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached; parent, when given, only supplies layout params for the root.
        View root = inflater.inflate(R.layout.activity_ota_info, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails at this call, so the two arguments
            // must be given together.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds layout/activity_ota_info: the update button, title bar, progress bar, two fixed texts,
     * the status line and the picture.
     */
    @NonNull
    public static ProgressScreenBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so the exception can name the view that failed.
        int id;
        missingId: {
            id = R.id.id_bt_ota_update;
            Button updateButton = ViewBindings.findChildViewById(rootView, id);
            if (updateButton == null) {
                break missingId;
            }

            id = R.id.id_include_ota_title;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // The include is confirmed as a View before it is wrapped and stored, and it is
            // checked before the progress bar.
            TitleBarBinding includeTitleBar = TitleBarBinding.bind(titleBar);

            // The view under id_pb_ota must be a ProgressBar; another class there fails with
            // ClassCastException rather than with the missing-view error.
            id = R.id.id_pb_ota;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The title and intro texts are looked up before the status text, so a missing title
            // is reported first.
            id = R.id.id_tv_ota_title;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.id_tv_ota_intro;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.id_tv_ota_status;
            TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
            if (statusLabel == null) {
                break missingId;
            }

            id = R.id.id_iv_ota_picture;
            ImageView thumbnailView = ViewBindings.findChildViewById(rootView, id);
            if (thumbnailView == null) {
                break missingId;
            }

            // Reached only when all seven lookups pass; the root must then be a ConstraintLayout
            // for the cast to succeed.
            return new ProgressScreenBinding((ConstraintLayout) rootView, updateButton, includeTitleBar, progressBar, firstText, secondText, statusLabel, thumbnailView);
        }
        // For example, if only the picture is missing, the message names id_iv_ota_picture, after
        // all six earlier lookups have passed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
