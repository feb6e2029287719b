// Stand-in for the Kotlin standard library's IntRange (obfuscated package hh): a progression with
// step 1; d is the empty range.
package hh;

public class e_2 extends c_2 {
    public static final e_2 d = new e_2(1, 0, 1);

    public e_2(int first, int last, int step) {
        super(first, last, step);
    }

    public boolean contains(int value) {
        return a <= value && value <= b;
    }

    @Override
    public String toString() {
        return a + ".." + b;
    }
}
