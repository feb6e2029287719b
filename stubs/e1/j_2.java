// Stand-in for a UI toolkit's offset value (obfuscated package e1): a is the offset packed x high,
// y low.
package e1;

public final class j_2 {
    public final long a;

    public j_2(long a) {
        this.a = a;
    }
}
