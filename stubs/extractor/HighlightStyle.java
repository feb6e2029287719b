/*
 * Stand-in for the media library's extractor input with peeking (renamed package "extractor"):
 * bytes can be peeked ahead of the read position without consuming them; the peek position says
 * how far ahead peeking has gone and setting it to 0 rewinds the peek to the read position.
 */
package extractor;

import java.io.IOException;

public interface HighlightStyle {
    /**
     * Peeks exactly length bytes into target at offset. Returns false only when allowEndOfInput is
     * true and the input ended before the first byte; ending part way through throws.
     */
    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    /** Advances the peek position by length bytes, with the same end-of-input rule as peekFully. */
    boolean advancePeekPosition(int length, boolean allowEndOfInput) throws IOException;

    long getPeekPosition();

    void setPeekPosition(long position);
}
