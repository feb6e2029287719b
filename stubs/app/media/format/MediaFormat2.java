/*
 * Stand-in for ExoPlayer's Format (renamed package "app.media.format"): a media track's
 * properties; -1 (or null) where unknown.
 */
package app.media.format;

public class MediaFormat2 {
    public String language;
    public String label;
    public int roleFlags;
    public String mimeType;
    public String codecs;
    public int channelCount = -1;
    public int sampleRate = -1;
    public int width = -1;
    public int height = -1;
    public int bitrate = -1;
}
