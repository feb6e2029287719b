/*
 * Stand-in for an obfuscated geometry class of the scanning SDK
 * (com.belritra.datacapture.core.internal.sdk.common.geometry.c): a line through two points, from a
 * to b.
 */
package com.belritra.datacapture.core.internal.sdk.common.geometry;

import com.belritra.datacapture.core.common.geometry.Point;

public final class c_2 {
    public final Point a;
    public final Point b;

    public c_2(Point a, Point b) {
        this.a = a;
        this.b = b;
    }
}
