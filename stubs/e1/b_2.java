/*
 * Stand-in for a UI toolkit's density (obfuscated package e1): pixels per dp and the font scale.
 */
package e1;

public class b_2 {
    public final float a;
    public final float b;

    public b_2(float density, float fontScale) {
        this.a = density;
        this.b = fontScale;
    }
}
