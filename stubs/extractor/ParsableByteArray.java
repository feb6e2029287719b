/*
 * Stand-in for the media library's parsable byte array (its util package): a byte buffer with a
 * read position and a limit: the Matroska parser's scratch bytes and the MPEG-TS section payloads.
 */
package extractor;

import java.util.Arrays;

public final class ParsableByteArray {

    public byte[] data;
    private int position;
    private int limit;

    public ParsableByteArray() {
        data = new byte[0];
    }

    public ParsableByteArray(int limit) {
        data = new byte[limit];
        this.limit = limit;
    }

    /** Sets the limit and rewinds; the array is replaced only when it is too small. */
    public void reset(int limit) {
        if (data.length < limit) {
            data = new byte[limit];
        }
        this.limit = limit;
        position = 0;
    }

    /** Grows the array to at least minCapacity, keeping its bytes. */
    public void ensureCapacity(int minCapacity) {
        if (minCapacity > data.length) {
            data = Arrays.copyOf(data, minCapacity);
        }
    }

    public int limit() {
        return limit;
    }

    public int getLimit() {
        return limit;
    }

    public int getPosition() {
        return position;
    }

    /** Takes data as the array, with the limit given, and rewinds. */
    public void resetData(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        position = 0;
    }

    public void setLimit(int limit) {
        if (limit < 0 || limit > data.length) {
            throw new IllegalArgumentException("limit " + limit + " outside 0.." + data.length);
        }
        this.limit = limit;
    }

    public int capacity() {
        return data.length;
    }

    public void setPosition(int position) {
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException("position " + position + " outside 0.." + limit);
        }
        this.position = position;
    }

    /** Bytes between the position and the limit. */
    public int bytesLeft() {
        return limit - position;
    }

    public void skipBytes(int bytes) {
        setPosition(position + bytes);
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    /** Reads four bytes big-endian as a signed value. */
    public int readInt() {
        int value = (data[position] & 0xFF) << 24
            | (data[position + 1] & 0xFF) << 16
            | (data[position + 2] & 0xFF) << 8
            | (data[position + 3] & 0xFF);
        position += 4;
        return value;
    }

    /** Reads four bytes little-endian as an unsigned value. */
    public long readLittleEndianUnsignedInt() {
        long value = (data[position] & 0xFFL)
            | (data[position + 1] & 0xFFL) << 8
            | (data[position + 2] & 0xFFL) << 16
            | (data[position + 3] & 0xFFL) << 24;
        position += 4;
        return value;
    }

    /** Reads two bytes big-endian as an unsigned value. */
    public int readUnsignedShort() {
        int value = (data[position] & 0xFF) << 8 | (data[position + 1] & 0xFF);
        position += 2;
        return value;
    }

    /** Copies length bytes from the position into buffer at offset, and advances past them. */
    public void readBytes(int offset, byte[] buffer, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }

    /** Reads four bytes big-endian as an unsigned value. */
    public long readUnsignedInt() {
        long value = (data[position] & 0xFFL) << 24
            | (data[position + 1] & 0xFFL) << 16
            | (data[position + 2] & 0xFFL) << 8
            | (data[position + 3] & 0xFFL);
        position += 4;
        return value;
    }

    /** Reads three bytes big-endian as an unsigned value. */
    public int readUnsignedInt24() {
        int value = (data[position] & 0xFF) << 16
            | (data[position + 1] & 0xFF) << 8
            | (data[position + 2] & 0xFF);
        position += 3;
        return value;
    }

    /** Reads a synchsafe integer (ID3): four bytes of which only the low seven bits count. */
    public int readSyncSafeInt() {
        int value = (data[position] & 0x7F) << 21
            | (data[position + 1] & 0x7F) << 14
            | (data[position + 2] & 0x7F) << 7
            | (data[position + 3] & 0x7F);
        position += 4;
        return value;
    }
}
