package util;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a string resource as a toast.
 */
public class ToastHelper {

    /**
     * Shows the string resId, looked up through resources, as a toast in context for duration.
     */
    public static void show(Context context, int resId, Context resources, int duration) {
        // The text is looked up through resources, while the toast is shown in context; the two
        // may be different contexts.
        Toast.makeText(context, resources.getString(resId), duration).show();
    }
}
