// Stands in for androidx.viewbinding.ViewBinding (the viewbinding library is not served here):
// the one member the bindings in app/binding implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
