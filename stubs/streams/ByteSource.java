/*
 * Stand-in for the I/O library's buffered source (renamed package "streams"): the rest of a body
 * as UTF-8 text or as bytes.
 */
package streams;

import java.io.IOException;

public interface ByteSource {
    String readUtf8() throws IOException;

    byte[] readByteArray() throws IOException;
}
