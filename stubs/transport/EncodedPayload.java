/*
 * Stand-in for Firebase datatransport's EncodedPayload (transport is the renamed package): event
 * bytes together with the encoding they are in.
 */
package transport;

public final class EncodedPayload {
    private final Encoding encoding;
    private final byte[] bytes;

    public EncodedPayload(Encoding encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }

    public Encoding getEncoding() {
        return encoding;
    }

    public byte[] getBytes() {
        return bytes;
    }
}
