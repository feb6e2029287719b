/*
 * Stand-in for Compose's Density (renamed package unit): pixels per dp and the font scale.
 */
package unit;

public final class LayoutDensity {
    public final float density;
    public final float fontScale;

    public LayoutDensity(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }
}
