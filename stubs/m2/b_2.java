/*
 * Stand-in for a media library's subtitle cue (obfuscated package m2): its text (d) and its line
 * position (e; -3.4028235E38f, Float's lowest value, when unset) and line type (f). a() gives a
 * builder holding the same values.
 */
package m2;

public class b_2 {
    public static final float DIMEN_UNSET = -3.4028235E38f;

    public final CharSequence d;
    public final float e;
    public final int f;

    public b_2(CharSequence text, float line, int lineType) {
        this.d = text;
        this.e = line;
        this.f = lineType;
    }

    public Builder a() {
        Builder builder = new Builder();
        builder.d = d;
        builder.e = e;
        builder.f = f;
        return builder;
    }

    public static final class Builder {
        public CharSequence d;
        public float e = DIMEN_UNSET;
        public int f;

        public b_2 a() {
            return new b_2(d, e, f);
        }
    }
}
