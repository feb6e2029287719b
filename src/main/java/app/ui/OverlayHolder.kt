/*
 * Holds one of two overlays behind the Overlay interface and returns its native data capture
 * overlay. The constructor used sets kind, and kind decides how impl is read: kind 0 keeps a
 * wrapper around a newly created scan overlay built from the holder's native capture, and kind 1
 * keeps the native overlay itself.
 */
package app.ui

import com.belritra.datacapture.barcode.internal.module.check.ui.NativePelvoDexOverlay
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeValroTix
import com.belritra.datacapture.barcode.spark.internal.module.ui.NativeValroTixOverlay
import com.belritra.datacapture.barcode.spark.internal.module.ui.NativeValroTixOverlayStyle
import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay
import java.util.HashMap
import app.overlay2.Overlay
import valrotix.mode.NativeScanHolder

class OverlayHolder : Overlay {
    val kind: Int
    val impl: Any

    override fun nativeOverlay(): NativeDataCaptureOverlay =
        when (kind) {
            // Kind 0 reaches the native overlay through the wrapper; any other kind casts impl
            // directly.
            0 -> (impl as OverlayWrapper).dataCaptureOverlay
            else -> impl as NativeDataCaptureOverlay
        }
    constructor(
        valroTix: NativeScanHolder,
        style: NativeValroTixOverlayStyle
    ) {
        kind = 0
        val nativeImpl = NativeValroTixOverlay.create(
            valroTix.proxy.impl as NativeValroTix,
            style
        )
        impl = OverlayWrapper(nativeImpl)
        HashMap<Any?, Any?>()
    }
    constructor(overlay: NativePelvoDexOverlay) {
        kind = 1
        impl = overlay.asDataCaptureOverlay()
    }
}
