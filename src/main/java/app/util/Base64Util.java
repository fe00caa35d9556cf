/*
 * Wrappers over android.util.Base64 that return null for a null array instead of throwing.
 */
package app.util;

import android.util.Base64;

import androidx.annotation.RecentlyNonNull;

public final class Base64Util
{
	@RecentlyNonNull
    public static String encodeBase64(@RecentlyNonNull byte[] bytes)
    {
        if (bytes == null) {
            return null;
        }
        // DEFAULT pads with '=' and ends lines with a newline, so 3 bytes give 4 characters plus a
        // trailing newline.
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }
    
    // Flags 10 = URL_SAFE | NO_WRAP
    @RecentlyNonNull
    public static String encodeBase64UrlSafe(@RecentlyNonNull byte[] bytes)
    {
        if (bytes == null) {
            return null;
        }
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
