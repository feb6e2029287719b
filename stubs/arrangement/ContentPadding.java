/*
 * Stand-in for Compose's PaddingValues (renamed package arrangement): the padding around a list's
 * content, in dp.
 */
package arrangement;

public class ContentPadding {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public ContentPadding(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
