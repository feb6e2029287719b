/*
 * Stand-in for the media library's EBML varint reader (renamed package "matroska"): reads one
 * variable-length integer, whose first byte's leading zero bits give its length in bytes.
 */
package matroska;

import extractor.ExtractorInput;
import java.io.IOException;
import media.ParserException;

public final class VarintReader {

    /** Returned when the input ends before the varint's first byte and that was allowed. */
    public static final long RESULT_END_OF_INPUT = -1L;

    private final byte[] scratch = new byte[8];
    private int lastLength;

    /**
     * Reads a varint of at most maximumAllowedLength bytes. With removeLengthMask the marker bit is
     * dropped, so 0x81 reads as 1 and 0x40 0x02 as 2.
     */
    public long readUnsignedVarint(ExtractorInput input, boolean allowEndOfInput, boolean removeLengthMask,
        int maximumAllowedLength) throws IOException {
        if (!input.readFully(scratch, 0, 1, allowEndOfInput)) {
            return RESULT_END_OF_INPUT;
        }
        int first = scratch[0] & 0xff;
        int length = Integer.numberOfLeadingZeros(first) - 24 + 1;
        // A zero byte has no marker bit within its eight bits.
        if (first == 0 || length > maximumAllowedLength) {
            throw ParserException.malformed("No valid varint length mask found", null);
        }
        input.readFully(scratch, 1, length - 1, false);
        long value = removeLengthMask ? first & ~(0x80 >> (length - 1)) : first;
        for (int i = 1; i < length; i++) {
            value = (value << 8) | (scratch[i] & 0xff);
        }
        lastLength = length;
        return value;
    }

    /** The byte length of the last varint read. */
    public int getLastLength() {
        return lastLength;
    }
}
