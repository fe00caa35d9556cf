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
        return Base64.encodeToString(bytes, 0);
    }
    
    // Flags 10 = URL_SAFE | NO_WRAP
    @RecentlyNonNull
    public static String encodeBase64UrlSafe(@RecentlyNonNull byte[] bytes)
    {
        if (bytes == null) {
            return null;
        }
        return Base64.encodeToString(bytes, 10);
    }
}
