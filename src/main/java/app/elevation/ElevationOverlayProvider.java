package app.elevation;

import android.content.Context;

import androidx.annotation.NonNull;

import app.material.MaterialAttrs;
import app.resources.AttributeResolver;
import app.theme.ThemeColors;

public class ElevationOverlayProvider {
    public final int accentColor;
    public final float density;
    public final boolean overlayEnabled;
    public final int overlayColor;
    public final int surfaceColor;
    // Alpha used for the accent color overlay.
    public static final int OVERLAY_ACCENT_COLOR_ALPHA = (int) Math.round(5.1000000000000005);

    /**
     * Theme attributes are read once. Unresolved ones fall back to disabled and color 0. Density
     * is the display density at construction time.
     */
    public ElevationOverlayProvider(@NonNull Context context) {
        this.overlayEnabled = AttributeResolver.resolveBoolean(context, MaterialAttrs.elevationOverlayEnabled, false);
        this.overlayColor = ThemeColors.resolveColor(context, MaterialAttrs.elevationOverlayColor, 0);
        this.accentColor = ThemeColors.resolveColor(context, MaterialAttrs.elevationOverlayAccentColor, 0);
        this.surfaceColor = ThemeColors.resolveColor(context, MaterialAttrs.colorSurface, 0);
        this.density = context.getResources().getDisplayMetrics().density;
    }
}
