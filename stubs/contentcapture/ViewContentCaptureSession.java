/*
 * Stand-in for Compose's content capture session wrapper (renamed package contentcapture): a view
 * and the content capture session it reports to.
 */
package contentcapture;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class ViewContentCaptureSession {
    private final ContentCaptureSession session;
    private final View view;

    public ViewContentCaptureSession(ContentCaptureSession session, View view) {
        this.session = session;
        this.view = view;
    }

    public ContentCaptureSession getSession() {
        return session;
    }

    public View getView() {
        return view;
    }
}
