/*
 * Helpers that read colour values from theme attributes, with or without a fallback, and blend one
 * colour over another with a given strength.
 */
package app.theme;

import com.google.android.material.resources.MaterialAttributes;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;

public class ThemeColors {

    @ColorInt
    public static int resolveColor(@NonNull Context context, @AttrRes int id, @ColorInt int def) {
        // resolve returns null when the theme does not define the attribute, and def is returned
        // in that case; otherwise the raw data of the typed value is used as the colour.
        TypedValue typedValue = MaterialAttributes.resolve(context, id);
        return typedValue != null ? typedValue.data : def;
    }

    @ColorInt
    public static int resolveViewColor(@NonNull View view, @AttrRes int id) {
        // There is no fallback here: a missing attribute raises an error whose message names the
        // view's class.
        return MaterialAttributes.resolveOrThrow(view.getContext(), id, view.getClass().getCanonicalName());
    }

    @ColorInt
    public static int blendColors(
            @ColorInt int color, @ColorInt int colorIntended, @FloatRange(from = 0D, to = 1D) float alpha) {
        // The intended colour's own alpha is scaled, e.g. opaque 255 with alpha 0.5 gives 127.5,
        // which rounds to 128. The result is then composited over color.
        int colorAlpha = Math.round(Color.alpha(colorIntended) * alpha);
        int colorWithAlpha = ColorUtils.setAlphaComponent(colorIntended, colorAlpha);

        return ColorUtils.compositeColors(colorWithAlpha, color);
    }
}
