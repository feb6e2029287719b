/*
 * Stand-in for Compose's BaselineShift (renamed package "textattrs"): a multiplier of the font's
 * ascent.
 */
package textattrs;

public class ShiftAmount {
    public final float multiplier;

    public ShiftAmount(float multiplier) {
        this.multiplier = multiplier;
    }
}
