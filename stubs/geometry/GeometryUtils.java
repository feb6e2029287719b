/*
 * Stand-in for the scanning SDK's line geometry helper (renamed package geometry): a line moved
 * sideways, and where two lines cross.
 */
package geometry;

import com.belritra.datacapture.core.common.geometry.Point;
import com.belritra.datacapture.core.internal.sdk.common.geometry.c_2;

public final class GeometryUtils {
    private GeometryUtils() {
    }

    /**
     * The line moved by distance along its left-hand normal (screen coordinates, y down): for the
     * sides of a quadrilateral taken clockwise, that is outwards.
     */
    public static c_2 offset(c_2 line, float distance) {
        float dx = line.b.getX() - line.a.getX();
        float dy = line.b.getY() - line.a.getY();
        float length = (float) Math.sqrt(dx * dx + dy * dy);
        if (length == 0f) {
            return line;
        }
        float nx = dy / length * distance;
        float ny = -dx / length * distance;
        return new c_2(new Point(line.a.getX() + nx, line.a.getY() + ny),
                new Point(line.b.getX() + nx, line.b.getY() + ny));
    }

    /** Where the two (infinite) lines cross; null for parallel lines. */
    public static Point intersection(c_2 first, c_2 second) {
        float x1 = first.a.getX();
        float y1 = first.a.getY();
        float x2 = first.b.getX();
        float y2 = first.b.getY();
        float x3 = second.a.getX();
        float y3 = second.a.getY();
        float x4 = second.b.getX();
        float y4 = second.b.getY();
        float denominator = (x1 - x2) * (y3 - y4) - (y1 - y2) * (x3 - x4);
        if (denominator == 0f) {
            return null;
        }
        float t = ((x1 - x3) * (y3 - y4) - (y1 - y3) * (x3 - x4)) / denominator;
        return new Point(x1 + t * (x2 - x1), y1 + t * (y2 - y1));
    }
}
