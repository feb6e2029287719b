/*
 * Stand-in for the media library's MPEG program stream helper (renamed package "pscodes"): reads
 * a 32-bit big-endian word, such as a start code, at a position.
 */
package pscodes;

public final class StartCodeReader {
    private StartCodeReader() {
    }

    public static int readInt(int position, byte[] data) {
        return (data[position] & 0xFF) << 24
            | (data[position + 1] & 0xFF) << 16
            | (data[position + 2] & 0xFF) << 8
            | (data[position + 3] & 0xFF);
    }
}
