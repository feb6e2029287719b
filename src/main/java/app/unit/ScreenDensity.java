package app.unit;

/** The screen density that dp and sp sizes are converted with: its scale and the font scale. */
public class ScreenDensity {
    public final float density;
    public final float fontScale;

    public ScreenDensity(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }
}
