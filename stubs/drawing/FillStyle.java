/*
 * Stand-in for Compose's Fill draw style (renamed package "drawing"): shapes are filled, not
 * stroked.
 */
package drawing;

public class FillStyle {
    public static final FillStyle instance = new FillStyle();
    // The same object under the name part of the callers use.
    public static final FillStyle INSTANCE = instance;

    protected FillStyle() {
    }
}
