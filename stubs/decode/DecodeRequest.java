/*
 * Stand-in for the image loader's decode request (renamed package "decode"): the source to decode,
 * the settings to decode with and when EXIF orientation is read.
 */
package decode;

import v4.CacheOptions;

public class DecodeRequest {
    // When EXIF is read: never, only for MIME types that carry it, or always.
    public enum ExifPolicy {
        IGNORE, RESPECT_PERFORMANCE, RESPECT_ALL
    }

    public final ImageSource source;
    public final CacheOptions options;
    public final ExifPolicy exifPolicy;

    public DecodeRequest(ImageSource source, CacheOptions options, ExifPolicy exifPolicy) {
        this.source = source;
        this.options = options;
        this.exifPolicy = exifPolicy;
    }
}
