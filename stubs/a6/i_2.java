// Stand-in for an image pipeline's encoded image (obfuscated package a6): the encoded bytes (a), the
// image format (b), rotation angle (c), width (e) and height (f). The stand-in has no metadata
// decoder, so D() keeps the values as they were set.
package a6;

public class i_2 {
    public byte[] a;
    public N5.b_2 b;
    public int c;
    public int e;
    public int f;

    public i_2(byte[] bytes) {
        this.a = bytes;
    }

    // An encoded image is valid while it holds its bytes.
    public static boolean v(i_2 image) {
        return image != null && image.a != null;
    }

    public void D() {
    }
}
