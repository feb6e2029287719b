/*
 * Stand-in for ExoPlayer's Util.SDK_INT (renamed package "app.media.util"): the platform's API
 * level.
 */
package app.media.util;

import android.os.Build;

public final class SdkConstants {
    private SdkConstants() {
    }

    public static final int sdkInt = Build.VERSION.SDK_INT;
}
