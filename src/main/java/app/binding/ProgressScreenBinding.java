package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ProgressScreenBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TitleBarBinding includeTitleBar;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView statusLabel;

    /**
     * The first two text views and the thumbnail are dropped; only the status label is kept among
     * the texts.
     */
    public ProgressScreenBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionButton, @NonNull TitleBarBinding includeTitleBar, @NonNull ProgressBar progressBar, @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView statusLabel, @NonNull ImageView thumbnailView) {
        super();
        this.rootView = rootView;
        this.actionButton = actionButton;
        // Nested binding for the included title bar layout.
        this.includeTitleBar = includeTitleBar;
        this.progressBar = progressBar;
        this.statusLabel = statusLabel;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the outer ConstraintLayout for attaching to the screen.
        return rootView;
    }
}
