/*
 * Holds the platform MimeTypeMap and two maps translating between the HEIF and HEIC MIME types and
 * their file extensions, one per direction.
 */
package image.mime;

import android.webkit.MimeTypeMap;

import common.MapUtils;

import java.util.Map;

public abstract class HeifMimeTypes {

    public static final MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();

    public static final Map mimeToExtension = MapUtils.of("image/heif", "heif", "image/heic", "heic");
    public static final Map extensionToMime = MapUtils.of("heif", "image/heif", "heic", "image/heic");
}
