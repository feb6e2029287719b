/*
 * Stand-in for com.horcrux.svg.G_2, an obfuscated path element inside react-native-svg: its kind
 * (1 curve, 3 move, 4 line, as the path parser writes them) and its points.
 */
package com.horcrux.svg;

public class G_2 {
    public final int kind;
    public final J_2[] points;

    public G_2(int kind, J_2[] points) {
        this.kind = kind;
        this.points = points;
    }
}
