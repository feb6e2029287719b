/*
 * Stand-in for an obfuscated geometry class of the scanning SDK
 * (com.belritra.datacapture.core.internal.sdk.common.geometry.e): a 2D vector, a along x and b
 * along y.
 */
package com.belritra.datacapture.core.internal.sdk.common.geometry;

import com.belritra.datacapture.core.common.geometry.Point;

public final class e_2 {
    public final float a;
    public final float b;
    // The vector's length.
    public final float c;

    public e_2(float a, float b) {
        this.a = a;
        this.b = b;
        this.c = (float) Math.sqrt(a * a + b * b);
    }

    /** The vector from one point to another. */
    public e_2(Point from, Point to) {
        this(to.getX() - from.getX(), to.getY() - from.getY());
    }

    /** This vector scaled to length 1; the zero vector stays zero. */
    public e_2 a() {
        float length = (float) Math.sqrt(a * a + b * b);
        if (length == 0f) {
            return this;
        }
        return new e_2(a / length, b / length);
    }
}
