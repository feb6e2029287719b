/*
 * Stand-in for a media library's track output (obfuscated package E2): told the track's format
 * (a), handed sample data (d) and the sample's metadata (c).
 */
package E2;

public interface F_2 {
    void a(k2.p_2 format);

    void d(n2.m data, int length, int sampleDataPart);

    void c(long timeUs, int flags, int size, int offset, Object cryptoData);
}
