/*
 * Stand-in for an immutable byte string (renamed package paths), as file-system paths keep their
 * bytes.
 */
package paths;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class ByteSequence {
    public static final ByteSequence EMPTY = new ByteSequence(new byte[0]);

    private final byte[] data;

    public ByteSequence(byte[] data) {
        this.data = data.clone();
    }

    public static ByteSequence encodeUtf8(String text) {
        return new ByteSequence(text.getBytes(StandardCharsets.UTF_8));
    }

    public int size() {
        return data.length;
    }

    public String asText() {
        return new String(data, StandardCharsets.UTF_8);
    }

    /** Where other occurs last in sequence, or -1; path code looks for the last separator. */
    public static int indexOf(ByteSequence sequence, ByteSequence other) {
        byte[] hay = sequence.data;
        byte[] needle = other.data;
        for (int i = hay.length - needle.length; i >= 0; i--) {
            if (Arrays.equals(hay, i, i + needle.length, needle, 0, needle.length)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The bytes from begin to end. Bit 2 of defaults set means end was left out, and the slice
     * runs to the end of the sequence.
     */
    public static ByteSequence slice(ByteSequence sequence, int begin, int end, int defaults) {
        if ((defaults & 2) != 0) {
            end = sequence.data.length;
        }
        return new ByteSequence(Arrays.copyOfRange(sequence.data, begin, end));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteSequence && Arrays.equals(data, ((ByteSequence) other).data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }

    @Override
    public String toString() {
        return asText();
    }
}
