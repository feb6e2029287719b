/*
 * Stand-in for Compose's fling calculator (renamed package "drawable"): the scroll friction and
 * the physical coefficient (gravity in pixels) a fling's distance is worked out with.
 */
package drawable;

public class DrawableResolver {
    public float friction;
    public float physicalCoefficient;
}
