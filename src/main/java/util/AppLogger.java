package util;

import android.content.Context;

/**
 * The toast helper under the name the register callback uses; see ToastHelper.
 */
public class AppLogger {

    public static void showToast(Context context, int resId, Context resources, int duration) {
        ToastHelper.show(context, resId, resources, duration);
    }
}
