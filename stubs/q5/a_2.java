// Stand-in for an obfuscated colour helper (package q5): g gives the colour with another alpha.
package q5;

public final class a_2 {
    private a_2() {
    }

    public static int g(int color, int alpha) {
        return (color & 0x00ffffff) | ((alpha & 0xff) << 24);
    }
}
