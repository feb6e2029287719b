package app.camera;

import android.os.Handler;
import android.os.Looper;

/** The handler a camera controller's messages are posted to; the callback acts on each message. */
public final class CameraHandler extends Handler {
    public CameraHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
