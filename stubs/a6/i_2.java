// Stand-in for an image pipeline's encoded image (obfuscated package a6): the encoded bytes (a), the
// image format (b), rotation angle (c), width (e) and height (f). It is the app's EncodedImageData
// under the obfuscated name: parseMetadata reads the EXIF orientation and sets c from it; D() keeps
// the values as they were set.
package a6;

public class i_2 extends image.EncodedImageData {
    public byte[] a;
    public N5.b_2 b;
    public int c;
    public int e;
    public int f;

    public i_2(byte[] bytes) {
        super(bytes);
        this.a = bytes;
    }

    @Override
    public synchronized void parseMetadata() {
        super.parseMetadata();
        c = getRotationAngle();
    }

    // An encoded image is valid while it holds its bytes.
    public static boolean v(i_2 image) {
        return image != null && image.a != null;
    }

    public void D() {
    }
}
