/*
 * Stand-in for okio's ByteString (renamed package "bytes"): an immutable run of bytes.
 */
package bytes;

import java.util.Arrays;

public final class ByteSequence {
    private final byte[] data;
    /** The text these bytes encode in UTF-8, where they were made from it (null otherwise). */
    public String utf8;

    public ByteSequence(byte[] data) {
        this.data = data.clone();
    }

    public int size() {
        return data.length;
    }

    public byte getByte(int index) {
        return data[index];
    }

    public byte[] toByteArray() {
        return data.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteSequence && Arrays.equals(data, ((ByteSequence) other).data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }
}
