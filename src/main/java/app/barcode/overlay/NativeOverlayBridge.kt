package app.barcode.overlay

/**
 * Ties an app-side overlay to its native overlay object. nativeOverlay is typed as Any, so callers
 * cast it to the native overlay class they expect.
 */
class NativeOverlayBridge(val nativeOverlay: Any)
