/*
 * Stand-in for the scanning SDK's brush (renamed package "paint"): fill colour, stroke colour and
 * stroke width.
 */
package paint;

public final class PaintBrush {
    public final int fillColor;
    public final int strokeColor;
    public final float strokeWidth;

    public PaintBrush(int fillColor, int strokeColor, float strokeWidth) {
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
    }
}
