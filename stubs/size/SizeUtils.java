/*
 * Stand-in for Compose's Size (renamed package size): a width and height packed into one long, the
 * width's float bits high and the height's low.
 */
package size;

public final class SizeUtils {
    private final long packedValue;

    public SizeUtils(long packedValue) {
        this.packedValue = packedValue;
    }

    public long getPackedValue() {
        return packedValue;
    }

    public float getWidth() {
        return Float.intBitsToFloat((int) (packedValue >>> 32));
    }

    public float getHeight() {
        return Float.intBitsToFloat((int) packedValue);
    }
}
