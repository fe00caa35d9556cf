/*
 * Builds the holder for R.layout.activity_main_new. inflate creates the tree, and bind then finds
 * the device RecyclerView, the included title bar, two buttons and four text views in that order.
 * The first missing ID makes bind throw a NullPointerException naming it. Callers reach the list,
 * the title bar and the two buttons through public final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wy.winnygo.R;

public final class RecyclerScreenBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TitleBarBinding includeTitleBar;

    @NonNull
    public final Button homeButton;

    @NonNull
    public final Button cleanModeButton;

    /**
     * Parameter order matches bind's lookup order; the two Buttons and the four TextViews share
     * types, so a swapped pair compiles and binds the wrong view.
     */
    public RecyclerScreenBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TitleBarBinding includeTitleBar, @NonNull Button homeButton, @NonNull Button cleanModeButton, @NonNull TextView textDescription, @NonNull TextView textFooter, @NonNull TextView textHero, @NonNull TextView textSection) {
        super();
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.includeTitleBar = includeTitleBar;
        this.homeButton = homeButton;
        this.cleanModeButton = cleanModeButton;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is forced to false, and parent only supplies layout params; the addView
        // below does the attaching.
        View root = inflater.inflate(R.layout.activity_main_new, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds layout/activity_main_new (ActivityMainNew).
     */
    @NonNull
    public static RecyclerScreenBinding bind(@NonNull View rootView) {
        // id is reassigned before each of the eight lookups so the exception can name the view
        // that was missing.
        int id;
        missingId: {
            id = R.id.id_rv_main_new_devices;
            // The RecyclerView is looked up first, so a layout lacking it reports that ID before
            // any other problem.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.id_main_new_title_bar;
            View includeTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (includeTitleBar == null) {
                break missingId;
            }
            // The include is confirmed as a View before it is wrapped, and the wrapped binding is
            // what gets stored.
            TitleBarBinding titleBar = TitleBarBinding.bind(includeTitleBar);
            id = R.id.id_bt_main_new_home;
            Button homeButton = ViewBindings.findChildViewById(rootView, id);
            if (homeButton == null) {
                break missingId;
            }
            id = R.id.id_bt_main_new_clean_mode;
            Button cleanModeButton = ViewBindings.findChildViewById(rootView, id);
            if (cleanModeButton == null) {
                break missingId;
            }
            // The description, footer, hero and section texts are each required; any one absent
            // stops bind.
            id = R.id.id_tv_main_new_description;
            TextView textDescription = ViewBindings.findChildViewById(rootView, id);
            if (textDescription == null) {
                break missingId;
            }
            id = R.id.id_tv_main_new_footer;
            TextView textFooter = ViewBindings.findChildViewById(rootView, id);
            if (textFooter == null) {
                break missingId;
            }
            id = R.id.id_tv_main_new_hero;
            TextView textHero = ViewBindings.findChildViewById(rootView, id);
            if (textHero == null) {
                break missingId;
            }
            id = R.id.id_tv_main_new_section;
            TextView textSection = ViewBindings.findChildViewById(rootView, id);
            if (textSection == null) {
                break missingId;
            }
            // Reached only after all eight lookups pass; the root must be a ConstraintLayout for
            // the cast.
            return new RecyclerScreenBinding((ConstraintLayout) rootView, recyclerView, titleBar, homeButton,
                    cleanModeButton, textDescription, textFooter, textHero, textSection);
        }
        // For example, with the home button and the footer text both missing, the message names
        // id_bt_main_new_home, since it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
