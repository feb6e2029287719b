/*
 * Stand-in for an obfuscated HTTPS task phase (package Yd): d reading the status, e reading an
 * error body, f reading a success body.
 */
package Yd;

public final class j_2 {
    public static final j_2 d = new j_2("status");
    public static final j_2 e = new j_2("error body");
    public static final j_2 f = new j_2("body");

    private final String name;

    private j_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
