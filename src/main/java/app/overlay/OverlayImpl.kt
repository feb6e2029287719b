package app.overlay

import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay

/** The implementation behind an overlay: the scanning SDK's native overlay it forwards to. */
class OverlayImpl(val nativeOverlay: Any) {
    /** The native overlay, as the spark scan controller names it. */
    val valroTixOverlay: Any
        get() = nativeOverlay

    /** The native overlay in the common form a data capture view shows. */
    val dataCaptureOverlay: NativeDataCaptureOverlay
        get() = nativeOverlay as NativeDataCaptureOverlay
}
