/*
 * Stand-in for ExoPlayer's MimeTypes (renamed package "app.media.format"): track types of MIME
 * types and codecs. Track types: 1 audio, 2 video, 3 text, -1 unknown.
 */
package app.media.format;

public final class MimeTypes {
    private MimeTypes() {
    }

    public static boolean isAudio(String mimeType) {
        return mimeType != null && mimeType.startsWith("audio/");
    }

    public static boolean isVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video/");
    }

    public static boolean isText(String mimeType) {
        return mimeType != null && (mimeType.startsWith("text/") || mimeType.equals("application/x-subrip"));
    }

    public static int getTrackType(String mimeType) {
        if (mimeType == null) {
            return -1;
        }
        if (isAudio(mimeType)) {
            return 1;
        }
        if (isVideo(mimeType)) {
            return 2;
        }
        if (isText(mimeType)) {
            return 3;
        }
        return -1;
    }

    // The MIME type of an RFC 6381 codec string, for the common codecs; null when unknown.
    public static String getMediaMimeType(String codec) {
        if (codec == null) {
            return null;
        }
        String c = codec.trim().toLowerCase(java.util.Locale.ROOT);
        if (c.startsWith("avc1") || c.startsWith("avc3")) {
            return "video/avc";
        }
        if (c.startsWith("hev1") || c.startsWith("hvc1")) {
            return "video/hevc";
        }
        if (c.startsWith("vp9") || c.startsWith("vp09")) {
            return "video/x-vnd.on2.vp9";
        }
        if (c.startsWith("vp8") || c.startsWith("vp08")) {
            return "video/x-vnd.on2.vp8";
        }
        if (c.startsWith("av01")) {
            return "video/av01";
        }
        if (c.startsWith("mp4a")) {
            return "audio/mp4a-latm";
        }
        if (c.startsWith("ac-3")) {
            return "audio/ac3";
        }
        if (c.startsWith("ec-3")) {
            return "audio/eac3";
        }
        if (c.startsWith("opus")) {
            return "audio/opus";
        }
        if (c.startsWith("vorbis")) {
            return "audio/vorbis";
        }
        if (c.startsWith("flac")) {
            return "audio/flac";
        }
        return null;
    }
}
