// Stand-in for the Kotlin standard library's IntProgression (obfuscated package hh): the first
// value (a), the last value (b) and the step (c).
package hh;

public class c_2 {
    public final int a;
    public final int b;
    public final int c;

    public c_2(int first, int last, int step) {
        if (step == 0) throw new IllegalArgumentException("Step must be non-zero.");
        this.a = first;
        this.b = last;
        this.c = step;
    }

    public boolean isEmpty() {
        return c > 0 ? a > b : a < b;
    }

    @Override
    public String toString() {
        return c > 0 ? a + ".." + b + " step " + c : a + " downTo " + b + " step " + (-c);
    }
}
