/*
 * Stand-in for an obfuscated media support library helper (android.support.v4.media.b): the
 * framework MediaDescription's media URI (API 23 on), called through it.
 */
package android.support.v4.media;

import android.media.MediaDescription;
import android.net.Uri;

public final class b_2 {
    private b_2() {
    }

    public static Uri a(MediaDescription description) {
        return description.getMediaUri();
    }
}
