/*
 * Stand-in for an obfuscated class of the session recording SDK (com.bravemex.core.graphics.f): a
 * point, x and y in pixels.
 */
package com.bravemex.core.graphics;

public final class f_2 {
    public final int x;
    public final int y;

    public f_2(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
