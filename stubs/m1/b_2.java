/*
 * Stand-in for a constraint layout solver's measure request and result (obfuscated package m1):
 * a/b the horizontal and vertical behaviours, c/d the widget's width and height, e/f the measured
 * width and height, g the measured baseline, h whether it has one, i whether the measure changed
 * the widget, j the measure flags.
 */
package m1;

import l1.d_2;

public class b_2 {
    public d_2 a;
    public d_2 b;
    public int c;
    public int d;
    public int e;
    public int f;
    public int g;
    public boolean h;
    public boolean i;
    public int j;
}
