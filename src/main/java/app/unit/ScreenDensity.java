package app.unit;

import unit.DensityProvider;

/** The screen density that dp and sp sizes are converted with: its scale and the font scale. */
public class ScreenDensity implements DensityProvider {
    public final float density;
    public final float fontScale;

    public ScreenDensity(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }
}
