/*
 * Stand-in for androidx.core's ActivityCompat under an obfuscated name (t1.f): f is
 * shouldShowRequestPermissionRationale.
 */
package t1;

import android.app.Activity;

public final class f_2 {
    private f_2() {
    }

    public static boolean f(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
