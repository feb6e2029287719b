/*
 * Stand-in for the image decoder's list of MIME types whose files carry EXIF data (renamed package
 * "decode").
 */
package decode;

import java.util.Set;

public final class SupportedMimeTypes {
    public static final Set<String> types = Set.of("image/jpeg", "image/webp", "image/heic", "image/heif");

    private SupportedMimeTypes() {
    }
}
