package image;

/**
 * Holds an image buffer of the scanning SDK (buffer) for the code that reads its size and pixels;
 * kind tells which of the holder's uses made it.
 */
public final class BufferHolder {
    public final int kind;
    public Object buffer;

    public BufferHolder(int kind) {
        this.kind = kind;
    }
}
