/*
 * Stand-in for the media library's ExtractorInput as its timestamp seeker uses it (renamed
 * package "extract"): the read position, the input's length, and peeking ahead.
 */
package extract;

import java.io.IOException;

public interface SeekInput {
    long getPosition();

    /** The input's length in bytes, or -1 when unknown. */
    long getLength();

    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;
}
