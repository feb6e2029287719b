package app.display;

/**
 * A width and height in pixels. It is created with a kind (MiscUtils.windowSize passes 13 for the
 * window's size) and filled in afterwards.
 */
public final class DisplaySize {
    public final int kind;
    public int width;
    public int height;

    public DisplaySize(byte unused, int kind) {
        this.kind = kind;
    }
}
