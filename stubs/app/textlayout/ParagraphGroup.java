/*
 * Stand-in for Compose's MultiParagraph (renamed package "app.textlayout"): the laid-out paragraphs
 * of a text, their size and whether they had to cut lines; paint draws them on a canvas in a colour
 * or with a brush.
 */
package app.textlayout;

import androidx.compose.ui.graphics.Canvas;

public abstract class ParagraphGroup {
    public final float width;
    public final float height;
    public final boolean didExceedMaxLines;

    protected ParagraphGroup(float width, float height, boolean didExceedMaxLines) {
        this.width = width;
        this.height = height;
        this.didExceedMaxLines = didExceedMaxLines;
    }

    /** Draws the text; brush is null when color is used. */
    public abstract void paint(Canvas canvas, Object brush, long color, float alpha, Object shadow, Object decoration,
            Object drawStyle);

    public static void paintBrush(ParagraphGroup paragraphs, Canvas canvas, Object brush, float alpha, Object shadow,
            Object decoration, Object drawStyle) {
        paragraphs.paint(canvas, brush, 16L, alpha, shadow, decoration, drawStyle);
    }

    public static void paintColor(ParagraphGroup paragraphs, Canvas canvas, long color, Object shadow,
            Object decoration, Object drawStyle) {
        paragraphs.paint(canvas, null, color, 1f, shadow, decoration, drawStyle);
    }
}
