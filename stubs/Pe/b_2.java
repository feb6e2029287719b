/*
 * Stand-in for an obfuscated two-state control button (package Pe): its style (a_3) holds the two
 * states (a, b), the listener told of image changes (c) and, per state, the normal and pressed
 * images (d, e for a; f, g for b).
 */
package Pe;

public final class b_2 {
    public final Style a_3;

    public b_2(Ke.a_2 first, Ke.a_2 second) {
        this.a_3 = new Style(first, second);
    }

    public static final class Style {
        public Object a;
        public Object b;
        public Object c;
        public Object d;
        public Object e;
        public Object f;
        public Object g;

        Style(Ke.a_2 first, Ke.a_2 second) {
            this.a = first;
            this.b = second;
        }
    }
}
