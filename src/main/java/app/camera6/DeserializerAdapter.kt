package app.camera6

/**
 * Marks what holds a camera capture session (CaptureSessionHolder); it asks nothing of them.
 */
interface DeserializerAdapter
