/*
 * Stand-in for the media library's ID3 frame (renamed package "id3"): one frame of a tag, its id
 * and its undecoded body.
 */
package id3;

public final class Id3Frame {
    public final String id;
    public final byte[] data;

    public Id3Frame(String id, byte[] data) {
        this.id = id;
        this.data = data;
    }
}
