// Stand-in for an obfuscated set of three flags (package q3) packed in bits; f has all three set. a
// keeps the flags that the mask keeps. The same class also serves as a paging library's three load
// states: refresh (a), prepend (b) and append (c).
package q3;

public final class H_2 {
    public static final H_2 f = new H_2(7);

    public final int bits;
    public final ng.a_2 a;
    public final ng.a_2 b;
    public final ng.a_2 c;

    public H_2(int bits) {
        this.bits = bits;
        this.a = null;
        this.b = null;
        this.c = null;
    }

    public H_2(ng.a_2 refresh, ng.a_2 prepend, ng.a_2 append) {
        this.bits = 0;
        this.a = refresh;
        this.b = prepend;
        this.c = append;
    }

    public static H_2 a(H_2 flags, int mask) {
        return new H_2(flags.bits & mask);
    }
}
