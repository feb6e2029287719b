/*
 * Stand-in for Compose's content capture helper (renamed package contentcapture): sets how
 * important a view is for content capture (Android 11 and later; earlier versions have no such
 * setting).
 */
package contentcapture;

import android.os.Build;
import android.view.View;

public final class ContentCaptureImportance {
    private ContentCaptureImportance() {
    }

    public static void setImportance(View view, int mode) {
        if (Build.VERSION.SDK_INT >= 30) {
            view.setImportantForContentCapture(mode);
        }
    }
}
