package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerScreenBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TitleBarBinding includeTitleBar;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    /**
     * The four text views are accepted but not kept, so only the list, title bar and two buttons
     * are reachable through this binding.
     */
    public RecyclerScreenBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TitleBarBinding includeTitleBar, @NonNull Button firstButton, @NonNull Button secondButton, @NonNull TextView textDescription, @NonNull TextView textFooter, @NonNull TextView textHero, @NonNull TextView textSection) {
        super();
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        // The title bar comes as its own nested binding, not as a plain view.
        this.includeTitleBar = includeTitleBar;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the outer ConstraintLayout that holds every view below.
        return rootView;
    }
}
