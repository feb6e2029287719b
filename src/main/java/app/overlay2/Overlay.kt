package app.overlay2

import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay

/** An overlay a data capture view shows, giving its native overlay on request. */
interface Overlay : app.ui.Overlay {
    fun nativeOverlay(): NativeDataCaptureOverlay
}
