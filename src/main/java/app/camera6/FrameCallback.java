/*
 * Receiver for frame timestamps in nanoseconds and for capture result holders.
 */
package app.camera6;

public interface FrameCallback {

    void onTimestamp(long nanos);

    void onFrame(CaptureResultHolder result);
}
