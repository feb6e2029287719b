// Stand-in for an obfuscated image result (package oe): a is the image, whose n is its width and l
// its height.
package oe;

public class b_2 {
    private final Image image;

    public b_2(Image image) {
        this.image = image;
    }

    public Image a() {
        return image;
    }

    public interface Image {
        int n();

        int l();
    }
}
