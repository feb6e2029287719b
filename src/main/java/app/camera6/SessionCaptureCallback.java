/*
 * Capture callback that overrides nothing, so every event keeps the base class's empty handling.
 */
package app.camera6;

import android.hardware.camera2.CameraCaptureSession;

public final class SessionCaptureCallback extends CameraCaptureSession.CaptureCallback {}
