/*
 * Stand-in for a media library's timed cue (obfuscated package j3): the cue (a), shown from b
 * (inclusive) to c (exclusive), in microseconds.
 */
package j3;

public class c_2 {
    public final m2.b_2 a;
    public final long b;
    public final long c;

    public c_2(m2.b_2 cue, long startTimeUs, long endTimeUs) {
        this.a = cue;
        this.b = startTimeUs;
        this.c = endTimeUs;
    }
}
