/*
 * Stand-in for the image library's encoded image (Fresco EncodedImage, renamed package
 * imagepipeline): the image bytes, released once no one needs them.
 */
package imagepipeline;

public final class Snapshot {
    private byte[] bytes;

    public Snapshot(byte[] bytes) {
        this.bytes = bytes;
    }

    public synchronized byte[] getBytes() {
        return bytes;
    }

    public synchronized boolean isReleased() {
        return bytes == null;
    }

    /** Releases the bytes; a null snapshot is ignored. */
    public static void release(Snapshot snapshot) {
        if (snapshot != null) {
            synchronized (snapshot) {
                snapshot.bytes = null;
            }
        }
    }
}
