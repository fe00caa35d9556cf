/*
 * Reads the theme's elevation-overlay settings once, when the object is built, into final fields:
 * the enabled flag, the overlay, accent and surface colors, and the display density. Any attribute
 * the theme lacks falls back to false or to color 0.
 */
package app.elevation;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.material.R;
import com.google.android.material.resources.MaterialAttributes;
import app.theme.ThemeColors;

public class ElevationOverlayProvider {
    public final int accentColor;
    public final float density;
    public final boolean overlayEnabled;
    public final int overlayColor;
    public final int surfaceColor;
    // Alpha used for the accent color overlay.
    public static final int OVERLAY_ACCENT_COLOR_ALPHA = (int) Math.round(5.1000000000000005);

    public ElevationOverlayProvider(@NonNull Context context) {
        this.overlayEnabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        this.overlayColor = ThemeColors.resolveColor(context, R.attr.elevationOverlayColor, 0);
        this.accentColor = ThemeColors.resolveColor(context, R.attr.elevationOverlayAccentColor, 0);
        this.surfaceColor = ThemeColors.resolveColor(context, R.attr.colorSurface, 0);
        // Captured only at construction, so a later configuration change does not update this
        // value or the colors resolved above.
        this.density = context.getResources().getDisplayMetrics().density;
    }
}
