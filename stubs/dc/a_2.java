// Stand-in for an obfuscated view size (package dc) in pixels.
package dc;

public class a_2 {
    public final int width;
    public final int height;

    public a_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
