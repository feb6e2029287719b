/*
 * Stand-in for a media library's extractor input (obfuscated package E2) over a data reader: d is
 * the read position and f the peek position past it.
 */
package E2;

public class j_2 {
    public final p2.h_2 a;
    public final long b;
    public long d;
    public int f;

    public j_2(p2.h_2 dataReader, long position, long length) {
        this.a = dataReader;
        this.d = position;
        this.b = length;
    }
}
