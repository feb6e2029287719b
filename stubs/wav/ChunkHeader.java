/*
 * Stand-in for the media library's WAV chunk header (renamed package wav): a RIFF chunk's id (its four
 * ASCII bytes as a big-endian int) and its payload size (little-endian, unsigned). peek reads the
 * eight header bytes without consuming them.
 */
package wav;

import extractor.ExtractorInput;
import extractor.ParsableByteArray;
import java.io.IOException;

public final class ChunkHeader {
    public static final int SIZE_IN_BYTES = 8;

    public final int id;
    public final long size;

    private ChunkHeader(int id, long size) {
        this.id = id;
        this.size = size;
    }

    public static ChunkHeader peek(ExtractorInput input, ParsableByteArray scratch) throws IOException {
        input.peekFully(scratch.data, 0, SIZE_IN_BYTES, false);
        scratch.setPosition(0);
        int id = scratch.readInt();
        long size = scratch.readLittleEndianUnsignedInt();
        return new ChunkHeader(id, size);
    }
}
