/*
 * Holds one color int, parsed once when the class initializes.
 */
package barcode.find.ui;

import android.graphics.Color;

public abstract class ColorConstants {

    public static final int defaultColor = Color.parseColor("");
}
