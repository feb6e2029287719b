// Stand-in for a UI toolkit's offset (obfuscated package s0), packed in a long: the raw bits of x in
// the high 32 bits, of y in the low 32 bits.
package s0;

public final class c_2 {
    private c_2() {
    }

    public static long a(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    // x
    public static float d(long offset) {
        return Float.intBitsToFloat((int) (offset >>> 32));
    }

    // y
    public static float e(long offset) {
        return Float.intBitsToFloat((int) offset);
    }
}
