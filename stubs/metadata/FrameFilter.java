/*
 * Stand-in for the media library's ID3 frame predicate (renamed package "metadata"): says whether
 * a frame of the given ID3 major version and four id bytes is to be decoded.
 */
package metadata;

public interface FrameFilter {
    boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
}
