// Stand-in for an obfuscated set of three flags (package q3) packed in bits; f has all three set. a
// keeps the flags that the mask keeps.
package q3;

public final class H_2 {
    public static final H_2 f = new H_2(7);

    public final int bits;

    public H_2(int bits) {
        this.bits = bits;
    }

    public static H_2 a(H_2 flags, int mask) {
        return new H_2(flags.bits & mask);
    }
}
