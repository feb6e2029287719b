/*
 * Stand-in for okio's Buffer (renamed package "bytes"): bytes written at the end and read from
 * the front; text is written as UTF-8.
 */
package bytes;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class ByteQueue {
    private byte[] data = new byte[0];
    private int start;

    public long getSize() {
        return data.length - start;
    }

    public ByteQueue writeByte(int b) {
        append(new byte[] {(byte) b});
        return this;
    }

    public ByteQueue writeUtf8(String text) {
        append(text.getBytes(StandardCharsets.UTF_8));
        return this;
    }

    /** Writes text's characters from beginIndex up to endIndex. */
    public ByteQueue writeUtf8Range(int beginIndex, int endIndex, String text) {
        return writeUtf8(text.substring(beginIndex, endIndex));
    }

    public byte readByte() throws EOFException {
        if (getSize() == 0) {
            throw new EOFException();
        }
        return data[start++];
    }

    public ByteSequence readByteString(long byteCount) throws EOFException {
        if (byteCount > getSize()) {
            throw new EOFException();
        }
        byte[] bytes = Arrays.copyOfRange(data, start, start + (int) byteCount);
        start += (int) byteCount;
        return new ByteSequence(bytes);
    }

    private void append(byte[] bytes) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(data, start, data.length - start);
        out.write(bytes, 0, bytes.length);
        data = out.toByteArray();
        start = 0;
    }
}
