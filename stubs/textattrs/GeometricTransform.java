/*
 * Stand-in for Compose's TextGeometricTransform (renamed package "textattrs"): horizontal scale
 * and skew of the glyphs.
 */
package textattrs;

public class GeometricTransform {
    // No scaling and no skew.
    public static final GeometricTransform none = new GeometricTransform(1f, 0f);

    public final float scaleX;
    public final float skewX;

    public GeometricTransform(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }
}
