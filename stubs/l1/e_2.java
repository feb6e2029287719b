/*
 * Stand-in for a constraint layout solver's widget (obfuscated package l1): T its horizontal and
 * vertical dimension behaviours, t its match-constraint defaults, X its dimension ratio, E whether
 * it has a baseline. r() and l() are its width and height, P and M set them, J sets the baseline
 * distance.
 */
package l1;

public class e_2 {
    public final d_2[] T = {d_2.FIXED, d_2.FIXED};
    public final int[] t = new int[2];
    public float X;
    public boolean E;
    public int width;
    public int height;
    public int baselineDistance;

    public int r() {
        return width;
    }

    public int l() {
        return height;
    }

    public void P(int width) {
        this.width = width;
    }

    public void M(int height) {
        this.height = height;
    }

    public void J(int baselineDistance) {
        this.baselineDistance = baselineDistance;
    }
}
