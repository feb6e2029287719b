/*
 * Stand-in for the media library's extractor input (renamed package "extractor"): the byte source
 * an extractor reads a container from. Only the reads the tree calls.
 */
package extractor;

import java.io.IOException;

public interface ExtractorInput {

    /**
     * Reads exactly length bytes into target at offset. Returns false only when allowEndOfInput is
     * true and the input ended before the first byte; ending part way through throws.
     */
    boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    /**
     * Copies exactly length bytes at the peek position into target at offset without consuming them;
     * the next peek continues after them. allowEndOfInput as for readFully.
     */
    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    /** Skips exactly length bytes. */
    void skipFully(int length) throws IOException;
}
