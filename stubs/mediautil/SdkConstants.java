/*
 * Stand-in for the media library's shared constants (renamed package "mediautil"): the empty byte
 * array that buffers are reset onto.
 */
package mediautil;

public final class SdkConstants {
    public static final byte[] emptyBytes = new byte[0];

    private SdkConstants() {
    }
}
