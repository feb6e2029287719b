// Stand-in for an image pipeline's image format (obfuscated package N5); a is JPEG.
package N5;

public class b_2 {
    public static final b_2 a = new b_2("JPEG");

    public final String name;

    public b_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
