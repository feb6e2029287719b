/*
 * Stand-in for Compose's TextForegroundStyle (renamed package "textattrs"): a solid text colour,
 * packed into a long as Compose's Color.
 */
package textattrs;

public class ForegroundStyle {
    public final long color;

    public ForegroundStyle(long color) {
        this.color = color;
    }

    public long color() {
        return color;
    }

    // A solid colour is painted without a brush, at full opacity of the brush.
    public Object brush() {
        return null;
    }

    public float alpha() {
        return 1f;
    }
}
