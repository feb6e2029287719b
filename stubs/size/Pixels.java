/*
 * Stand-in for Coil's Dimension.Pixels (renamed package "size"): a side of a given pixel count.
 */
package size;

public final class Pixels extends Dimensions {
    public Pixels(int value) {
        super(value);
    }

    public int getValue() {
        return px;
    }
}
