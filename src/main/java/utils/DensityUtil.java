package utils;

import android.content.Context;

/**
 * Unit helper of the custom views (customView/TwistViewHalf).
 */
public final class DensityUtil {

    /**
     * Static helpers only; the class is never instantiated.
     */
    private DensityUtil() {
    }

    /**
     * Converts density-independent pixels to whole pixels for the context's screen, rounded to
     * the nearest pixel; for example 10 dp is 30 px at density 3.
     */
    public static int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel for dp of zero or more: 7 dp at
        // density 1.5 is 10.5 + 0.5, so 11 px.
        return (int) (dp * density + 0.5f);
    }
}
