/*
 * Stand-in for a media library's audio format (obfuscated package l2): sample rate, channel count
 * and encoding; e is the format that is not set.
 */
package l2;

public class b_2 {
    public static final b_2 e = new b_2(-1, -1, -1);

    public final int a;
    public final int b;
    public final int c;

    public b_2(int sampleRate, int channelCount, int encoding) {
        this.a = sampleRate;
        this.b = channelCount;
        this.c = encoding;
    }
}
