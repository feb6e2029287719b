/*
 * Stand-in for Coil's Size (renamed package "size"): the width and height an image is loaded at.
 */
package size;

public final class ContentScale {
    // Coil's Size.ORIGINAL: keep the source size (both sides undefined); compared by identity.
    public static final ContentScale ORIGINAL = new ContentScale(Dimensions.UNDEFINED, Dimensions.UNDEFINED);
    public static final ContentScale DEFAULT = ORIGINAL;

    public final Dimensions width;
    public final Dimensions height;

    public ContentScale(Dimensions width, Dimensions height) {
        this.width = width;
        this.height = height;
    }
}
