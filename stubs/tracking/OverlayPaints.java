/*
 * Stand-in for the scanning SDK's pick overlay paints (renamed package tracking): the paint of the
 * tap feedback and of the bounding boxes.
 */
package tracking;

import android.graphics.Color;
import android.graphics.Paint;

public final class OverlayPaints {
    public static final Paint tapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public static final Paint boundingBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    static {
        tapPaint.setStyle(Paint.Style.FILL);
        tapPaint.setColor(Color.argb(0x66, 0xFF, 0xFF, 0xFF));
        boundingBoxPaint.setStyle(Paint.Style.STROKE);
        boundingBoxPaint.setColor(Color.WHITE);
    }

    private OverlayPaints() {
    }
}
