/*
 * Holds a FrameLayout root and three child views that are passed straight into the constructor. It
 * has no inflate or bind, so the caller must find each view itself and supply it in the parameter
 * order.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameBinding implements ViewBinding {

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final LinearLayout contentA;

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView contentB;

    public FrameBinding(@NonNull FrameLayout rootView, @NonNull ImageView contentB, @NonNull LinearLayout contentA, @NonNull FrameLayout content) {
        super();
        this.rootView = rootView;
        this.contentB = contentB;
        this.contentA = contentA;
        this.content = content;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
