package app.overlay

import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay

/** An overlay a data capture view shows, giving its native overlay as a property. */
interface Overlay : app.ui.Overlay {
    val dataCaptureOverlay: NativeDataCaptureOverlay
}
