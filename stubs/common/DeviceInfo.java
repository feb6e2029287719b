/*
 * Stand-in for a library's device facts (renamed package "common"): the platform API level.
 */
package common;

import android.os.Build;

public final class DeviceInfo {
    private DeviceInfo() {
    }

    public static final int sdkVersion = Build.VERSION.SDK_INT;
}
