/*
 * Stand-in for Material's TypefaceUtils (renamed package typefaces): a typeface made heavier or
 * lighter by the user's font weight adjustment (Android 12 on).
 */
package typefaces;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;

public final class DrawDataBuilder {
    private DrawDataBuilder() {
    }

    // Null when there is nothing to adjust, so the caller keeps the typeface it has.
    public static Typeface adjustForConfiguration(Configuration configuration, Typeface typeface) {
        if (Build.VERSION.SDK_INT < 31 || typeface == null) {
            return null;
        }
        int adjustment = configuration.fontWeightAdjustment;
        if (adjustment == 0 || adjustment == Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED) {
            return null;
        }
        int weight = Math.min(Math.max(typeface.getWeight() + adjustment, 1), 1000);
        return Typeface.create(typeface, weight, typeface.isItalic());
    }
}
