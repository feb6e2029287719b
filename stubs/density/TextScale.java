/*
 * Stand-in for Compose's Density (renamed package density): the screen density and the user's font
 * scale that text is measured with.
 */
package density;

public final class TextScale {
    private final float density;
    private final float fontScale;

    public TextScale(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    public float getDensity() {
        return density;
    }

    public float getFontScale() {
        return fontScale;
    }
}
