/*
 * Stand-in for the session recording SDK's capture settings (obfuscated class f in
 * com.bravemex.core): h, the view scan interval in seconds; y, whether tracked views are observed.
 */
package com.bravemex.core;

public final class f_2 {
    public final int h;
    public final boolean y;

    public f_2(int h, boolean y) {
        this.h = h;
        this.y = y;
    }
}
