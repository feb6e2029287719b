/*
 * Stand-in for a media library's MIME type helpers (obfuscated package k2): k normalizes a MIME
 * type (trimmed, lower case; null stays null).
 */
package k2;

import java.util.Locale;

public final class G_2 {
    private G_2() {
    }

    public static String k(String mimeType) {
        return mimeType == null ? null : mimeType.trim().toLowerCase(Locale.ROOT);
    }
}
