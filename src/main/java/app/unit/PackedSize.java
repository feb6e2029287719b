package app.unit;

/**
 * A whole-pixel size packed into one long, width in the high 32 bits and height in the low 32,
 * boxed for callers that pass it as an object.
 */
public final class PackedSize {
    public final long packedValue;

    public PackedSize(long packedValue) {
        this.packedValue = packedValue;
    }

    public static int widthOf(long size) {
        return (int) (size >> 32);
    }

    public static int heightOf(long size) {
        return (int) (size & 0xffffffffL);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedSize && ((PackedSize) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return widthOf(packedValue) + " x " + heightOf(packedValue);
    }
}
