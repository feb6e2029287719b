// Stand-in for an image pipeline's resize options (obfuscated package V5): the requested width (a)
// and height (b) in pixels.
package V5;

public class d_2 {
    public final int a;
    public final int b;

    public d_2(int width, int height) {
        this.a = width;
        this.b = height;
    }
}
