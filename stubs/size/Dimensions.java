/*
 * Stand-in for Coil's Dimension (renamed package "size"): a pixel count (Pixels), or UNDEFINED
 * when the request leaves that side open.
 */
package size;

public class Dimensions {
    public static final Dimensions UNDEFINED = new Dimensions(-1);

    // The pixel count; -1 for UNDEFINED.
    public final int px;

    protected Dimensions(int px) {
        this.px = px;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Dimensions && other.getClass() == getClass() && ((Dimensions) other).px == px;
    }

    @Override
    public int hashCode() {
        return px;
    }
}
