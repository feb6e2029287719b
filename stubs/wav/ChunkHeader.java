/*
 * Stand-in for the media library's WAV chunk header (renamed package "wav"): a chunk's id (four
 * bytes read big-endian) and its size (four bytes little-endian).
 */
package wav;

import extractor.HighlightStyle;
import extractor.ParsableByteArray;
import java.io.IOException;

public final class ChunkHeader {
    public static final int SIZE_IN_BYTES = 8;

    public final int id;
    public final long size;

    public ChunkHeader(int id, long size) {
        this.id = id;
        this.size = size;
    }

    /** Peeks the header at the input's peek position into scratch (at least 8 bytes). */
    public static ChunkHeader peek(HighlightStyle input, ParsableByteArray scratch) throws IOException {
        input.peekFully(scratch.data, 0, SIZE_IN_BYTES, false);
        scratch.setPosition(0);
        int id = scratch.readInt();
        long size = scratch.readLittleEndianUnsignedInt();
        return new ChunkHeader(id, size);
    }
}
