/*
 * Stand-in for com.horcrux.svg.J_2, an obfuscated point inside react-native-svg: a path point in
 * unscaled path units.
 */
package com.horcrux.svg;

public class J_2 {
    public final float x;
    public final float y;

    public J_2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
