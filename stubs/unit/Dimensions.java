/*
 * Stand-in for a renamed whole-pixel size (package "unit").
 */
package unit;

public final class Dimensions {
    public final int width;
    public final int height;

    public Dimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
