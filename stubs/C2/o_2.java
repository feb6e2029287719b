/*
 * Stand-in for a media library's frame-rendered listener (obfuscated package C2): told when the
 * codec rendered the frame with the given presentation time.
 */
package C2;

public interface o_2 {
    void a(Object codec, long presentationTimeUs, long nanoTime);
}
