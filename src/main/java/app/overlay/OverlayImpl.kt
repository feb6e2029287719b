package app.overlay

/** The implementation behind an overlay: the scanning SDK's native overlay it forwards to. */
class OverlayImpl(val nativeOverlay: Any)
