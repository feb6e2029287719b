package overlay

import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay

/** An overlay a data capture view shows, making its native overlay on request (createView). */
interface Overlay : app.ui.Overlay {
    fun createView(): NativeDataCaptureOverlay
}
