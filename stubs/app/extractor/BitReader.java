/*
 * Stand-in for the media library's ParsableBitArray (renamed package): reads big-endian bit fields
 * from a byte array, from a bit position.
 */
package app.extractor;

public class BitReader {
    public byte[] data;
    private final int byteLimit;
    private int bitPosition;

    public BitReader(byte[] data, int byteLimit) {
        this.data = data;
        this.byteLimit = byteLimit;
    }

    public void setPosition(int bitPosition) {
        checkPosition(bitPosition);
        this.bitPosition = bitPosition;
    }

    public void skipBits(int count) {
        checkPosition(bitPosition + count);
        bitPosition += count;
    }

    public int readBits(int count) {
        checkPosition(bitPosition + count);
        int value = 0;
        for (int i = 0; i < count; i++) {
            int bit = (data[bitPosition >> 3] >> (7 - (bitPosition & 7))) & 1;
            value = (value << 1) | bit;
            bitPosition++;
        }
        return value;
    }

    private void checkPosition(int position) {
        if (position < 0 || position > byteLimit * 8) {
            throw new IllegalStateException("bit position " + position + " outside 0.." + byteLimit * 8);
        }
    }
}
