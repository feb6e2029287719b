/*
 * Stand-in for an obfuscated helper class filed under android.support.v4.media.session (b):
 * j() enlarges a quadrilateral about its center until its bounding box is at least a minimum size;
 * e() is a text selection handle composable.
 */
package android.support.v4.media.session;

import com.belritra.datacapture.core.common.geometry.Point;
import com.belritra.datacapture.core.common.geometry.Quadrilateral;
import com.belritra.datacapture.core.common.geometry.Size2;

public final class b_2 {
    private b_2() {
    }

    public static Quadrilateral j(Quadrilateral quad, Size2 minSize) {
        Point[] corners = {quad.getTopLeft(), quad.getTopRight(), quad.getBottomRight(), quad.getBottomLeft()};
        float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (Point p : corners) {
            minX = Math.min(minX, p.getX());
            maxX = Math.max(maxX, p.getX());
            minY = Math.min(minY, p.getY());
            maxY = Math.max(maxY, p.getY());
        }
        float width = maxX - minX;
        float height = maxY - minY;
        // A side of zero length cannot be scaled up, so it is left as it is.
        float scaleX = width > 0 ? Math.max(1f, minSize.getWidth() / width) : 1f;
        float scaleY = height > 0 ? Math.max(1f, minSize.getHeight() / height) : 1f;
        float centerX = (minX + maxX) / 2;
        float centerY = (minY + maxY) / 2;
        Point[] scaled = new Point[4];
        for (int i = 0; i < 4; i++) {
            scaled[i] = new Point(centerX + (corners[i].getX() - centerX) * scaleX,
                    centerY + (corners[i].getY() - centerY) * scaleY);
        }
        return new Quadrilateral(scaled[0], scaled[1], scaled[2], scaled[3]);
    }

    // The selection handle composable: draws the start or end handle at the provider's position. The
    // stand-in composer has no canvas, so nothing is drawn; the position is still read, as drawing
    // would.
    public static void e(R.k_2 offsetProvider, boolean isStartHandle, d1.h_2 direction, boolean handlesCrossed,
            long minTouchTargetSize, m0.p_2 modifier, app.recomposer.m composer, int changed) {
        offsetProvider.a();
    }
}
