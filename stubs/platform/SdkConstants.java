/*
 * Stand-in for the media player's platform constants (renamed package platform): level is the
 * device's API level.
 */
package platform;

import android.os.Build;

public final class SdkConstants {
    public static final int level = Build.VERSION.SDK_INT;

    private SdkConstants() {
    }
}
