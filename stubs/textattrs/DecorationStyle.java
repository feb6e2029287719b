/*
 * Stand-in for Compose's TextDecoration (renamed package "textattrs"): a bit mask, 1 underline
 * and 2 line-through.
 */
package textattrs;

public class DecorationStyle {
    public static final DecorationStyle none = new DecorationStyle(0);
    // The same value under the name part of the callers use.
    public static final DecorationStyle NONE = none;

    public final int mask;

    public DecorationStyle(int mask) {
        this.mask = mask;
    }
}
