/*
 * Stand-in for Compose's AnnotatedString.Range (renamed package "app.textlayout"): an item over the
 * text from start to end.
 */
package app.textlayout;

public final class StyleRange {
    public final Object item;
    public final int start;
    public final int end;

    public StyleRange(Object item, int start, int end) {
        this.item = item;
        this.start = start;
        this.end = end;
    }
}
