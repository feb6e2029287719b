/*
 * Stand-in for a media library's format builder (obfuscated package k2): l is the sample MIME
 * type and q the subsample offset in microseconds.
 */
package k2;

public class o_2 {
    public String l;
    public long q = Long.MAX_VALUE;
}
