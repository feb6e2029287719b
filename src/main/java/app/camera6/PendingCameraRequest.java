package app.camera6;

/**
 * A camera request that waits for the decision whether it is handled; the decision settles the
 * promise it was made for.
 */
public class PendingCameraRequest {
}
