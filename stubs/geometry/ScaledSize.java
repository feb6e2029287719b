/*
 * Stand-in for the PDF viewer's scaled page size (renamed package geometry): a width and height in
 * pixels.
 */
package geometry;

public final class ScaledSize {
    public final float width;
    public final float height;

    public ScaledSize(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
