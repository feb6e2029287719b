/*
 * Stand-in for a media library's timestamp adjuster (obfuscated package n2): a is the first sample
 * timestamp, b the offset added to timestamps, and c the last unadjusted timestamp (all in
 * microseconds, -9223372036854775807 when unset). d() gives the first sample timestamp.
 */
package n2;

public class r_2 {
    public static final long TIME_UNSET = -9223372036854775807L;

    public long a;
    public long b = TIME_UNSET;
    public long c = TIME_UNSET;

    public r_2(long firstSampleTimestampUs) {
        this.a = firstSampleTimestampUs;
    }

    public synchronized long d() {
        return a;
    }
}
