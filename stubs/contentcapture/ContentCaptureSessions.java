/*
 * Stand-in for Compose's content capture helper (renamed package contentcapture): the content
 * capture session of a view, or null when it has none (or before Android 10).
 */
package contentcapture;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class ContentCaptureSessions {
    private ContentCaptureSessions() {
    }

    public static ContentCaptureSession sessionOf(View view) {
        return Build.VERSION.SDK_INT >= 29 ? view.getContentCaptureSession() : null;
    }
}
