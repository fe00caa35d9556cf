package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TextPanelBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TitleBarBinding includeTitle;

    @NonNull
    public final TextView tvView;

    @NonNull
    public final TextView tvView1;

    @NonNull
    public final TextView tvView2;

    /**
     * The tap input button is accepted but not stored, so this binding gives no access to it.
     */
    public TextPanelBinding(@NonNull ConstraintLayout rootView, @NonNull Button tapInputButton, @NonNull TitleBarBinding includeTitle, @NonNull TextView tvView, @NonNull TextView tvView1, @NonNull TextView tvView2) {
        super();
        this.rootView = rootView;
        // Nested binding for the included title layout.
        this.includeTitle = includeTitle;
        this.tvView = tvView;
        this.tvView1 = tvView1;
        this.tvView2 = tvView2;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the outer ConstraintLayout.
        return rootView;
    }
}
