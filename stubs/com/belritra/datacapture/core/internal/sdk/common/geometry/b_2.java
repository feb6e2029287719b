/*
 * Stand-in for an obfuscated geometry helper of the scanning SDK
 * (com.belritra.datacapture.core.internal.sdk.common.geometry.b): the centre of a quadrilateral.
 */
package com.belritra.datacapture.core.internal.sdk.common.geometry;

import com.belritra.datacapture.core.common.geometry.Point;
import com.belritra.datacapture.core.common.geometry.Quadrilateral;

public final class b_2 {
    private b_2() {
    }

    /** The mean of the four corners. */
    public static Point g(Quadrilateral quad) {
        float x = (quad.getTopLeft().getX() + quad.getTopRight().getX() + quad.getBottomRight().getX()
                + quad.getBottomLeft().getX()) / 4f;
        float y = (quad.getTopLeft().getY() + quad.getTopRight().getY() + quad.getBottomRight().getY()
                + quad.getBottomLeft().getY()) / 4f;
        return new Point(x, y);
    }
}
