/*
 * Stand-in for the scanning SDK's native quadrilateral utilities: the size of a quadrilateral as
 * the width and height of the box around its corners.
 */
package com.belritra.datacapture.core.internal.sdk.common.geometry;

import com.belritra.datacapture.core.common.geometry.Point;
import com.belritra.datacapture.core.common.geometry.Quadrilateral;

public final class NativeQuadrilateralUtils {
    private NativeQuadrilateralUtils() {
    }

    public static float quadGetWidth(Quadrilateral quad) {
        Point[] p = {quad.getTopLeft(), quad.getTopRight(), quad.getBottomRight(), quad.getBottomLeft()};
        float min = p[0].getX();
        float max = min;
        for (Point point : p) {
            min = Math.min(min, point.getX());
            max = Math.max(max, point.getX());
        }
        return max - min;
    }

    public static float quadGetHeight(Quadrilateral quad) {
        Point[] p = {quad.getTopLeft(), quad.getTopRight(), quad.getBottomRight(), quad.getBottomLeft()};
        float min = p[0].getY();
        float max = min;
        for (Point point : p) {
            min = Math.min(min, point.getY());
            max = Math.max(max, point.getY());
        }
        return max - min;
    }
}
