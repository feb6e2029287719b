package app.camera6;

import android.hardware.camera2.CaptureResult;

/** Carries one camera capture result from the capture callback to FrameCallback.onFrame. */
public final class CaptureResultHolder {
    private final CaptureResult result;

    public CaptureResultHolder(CaptureResult result) {
        this.result = result;
    }

    public CaptureResult getResult() {
        return result;
    }
}
