// Stand-in for an animation library's value parsers (obfuscated package R4), one class chosen by
// kind: b reads a float, c an integer, d a pair of floats (a scale), f a point.
package R4;

import android.graphics.PointF;

public class f_2 {
    public static final f_2 b = new f_2(0);
    public static final f_2 c = new f_2(1);
    public static final f_2 d = new f_2(2);
    public static final f_2 f = new f_2(3);

    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }

    // Reads one value of this parser's kind; scale multiplies every number read.
    public Object a(S4.b_2 reader, float scale) {
        switch (kind) {
            case 0:
                return (float) (reader.nextDouble() * scale);
            case 1:
                return (int) Math.round(reader.nextDouble() * scale);
            case 2:
            case 3: {
                reader.beginArray();
                float x = (float) (reader.nextDouble() * scale);
                float y = (float) (reader.nextDouble() * scale);
                // Extra components (a third axis) are skipped.
                while (reader.hasNext()) {
                    reader.nextDouble();
                }
                reader.endArray();
                return kind == 2 ? new float[] {x, y} : new PointF(x, y);
            }
            default:
                throw new IllegalStateException("Unknown value parser kind " + kind);
        }
    }
}
