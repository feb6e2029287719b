// Stand-in for the Kotlin standard library's closed float range (obfuscated package hh): start (a)
// and end (b), both inclusive; the static a(x, y) is the range's x <= y comparison.
package hh;

public class a_2 {
    public final float a;
    public final float b;

    public a_2(float start, float endInclusive) {
        this.a = start;
        this.b = endInclusive;
    }

    public static boolean a(float x, float y) {
        return x <= y;
    }

    // Empty when start > end, or when either end is NaN (no comparison holds).
    public boolean isEmpty() {
        return !(a <= b);
    }

    @Override
    public String toString() {
        return a + ".." + b;
    }
}
