/*
 * Stand-in for okio's input stream view of a buffered source (renamed package "stream"; the
 * second argument is the decompiled anonymous class's marker): reads go to the source.
 */
package stream;

import java.io.IOException;
import java.io.InputStream;
import okio.BufferedSource;

public class SourceInputStream extends InputStream {
    private final InputStream in;

    public SourceInputStream(BufferedSource source, int marker) {
        this.in = source.inputStream();
    }

    @Override
    public int read() throws IOException {
        return in.read();
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        return in.read(b, off, len);
    }

    @Override
    public int available() throws IOException {
        return in.available();
    }

    @Override
    public void close() throws IOException {
        in.close();
    }
}
