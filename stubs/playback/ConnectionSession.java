/*
 * Stand-in for the media player's decoder counters of a renderer session (renamed package
 * playback): how many decoders were set up and released, and how many buffers were rendered.
 */
package playback;

public class ConnectionSession {
    public int decoderInitCount;
    public int decoderReleaseCount;
    public int renderedOutputBufferCount;
}
