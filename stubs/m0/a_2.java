// Stand-in for a UI toolkit's combined modifier (obfuscated package m0): outer applied before inner.
// b chains a modifier with two more.
package m0;

public final class a_2 implements p_2 {
    public final p_2 outer;
    public final p_2 inner;

    public a_2(p_2 outer, p_2 inner) {
        this.outer = outer;
        this.inner = inner;
    }

    public static p_2 b(p_2 modifier, p_2 first, p_2 second) {
        return new a_2(new a_2(modifier, first), second);
    }
}
