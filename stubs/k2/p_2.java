/*
 * Stand-in for a media library's track format (obfuscated package k2), built from a builder:
 * l is the sample MIME type and r the subsample offset in microseconds. a() gives a builder holding
 * the same values.
 */
package k2;

public class p_2 {
    public final String l;
    public final long r;

    public p_2(o_2 builder) {
        this.l = builder.l;
        this.r = builder.q;
    }

    public o_2 a() {
        o_2 builder = new o_2();
        builder.l = l;
        builder.q = r;
        return builder;
    }
}
