// Stands in for Google Play services' GoogleApiAvailability (play-services-base is not served here):
// the availability check VersionFragment makes, by whether the Play services package is installed.
package playservices;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Tells whether Google Play services are installed, as GoogleApiAvailability does (0 when they
 * are available, 1 when they are missing). The update dialog links to Google Play only then.
 */
public class PlayServicesChecker {
    public static final Object LOCK = new Object();
    public static final PlayServicesChecker INSTANCE = new PlayServicesChecker();

    public int checkAvailability(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return 0;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }
}
