/*
 * Wraps any of five native overlay types behind Overlay, recording which constructor built it in
 * kind: 0 for ValroTix, 1 for selection basic, 2 for tracking advanced, 3 for find basic and 4 for
 * capture. Each constructor stores the raw overlay in nativeOverlay and its generic
 * NativeDataCaptureOverlay form in dataCaptureOverlay. Since nativeOverlay is typed Any, callers
 * must check kind before casting it back.
 */
package app.ui

import app.overlay.Overlay
import com.belritra.datacapture.barcode.batch.internal.module.ui.overlay.NativeBarcodeTrackingAdvancedOverlay
import com.belritra.datacapture.barcode.internal.module.find.ui.NativeBarcodeFindBasicOverlay
import com.belritra.datacapture.barcode.internal.module.ui.NativeBarcodeCaptureOverlay
import com.belritra.datacapture.barcode.selection.internal.module.ui.overlay.NativeBarcodeSelectionBasicOverlay
import com.belritra.datacapture.barcode.spark.internal.module.ui.NativeValroTixOverlay
import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay

internal class DataCaptureOverlayHolder : Overlay {

    override val dataCaptureOverlay: NativeDataCaptureOverlay

    /**
     * Fixed at construction; values run from 0 to 4 with one per constructor.
     */
    val kind: Int
    val nativeOverlay: Any

    /** The native overlay, as the spark scan controller names it (kind 0). */
    val valroTixOverlay: Any
        get() = nativeOverlay

    /**
     * All five constructors set the same three fields and differ only in parameter type and kind.
     */
    internal constructor(overlay: NativeBarcodeTrackingAdvancedOverlay) {
        kind = 2
        nativeOverlay = overlay
        dataCaptureOverlay = overlay.asDataCaptureOverlay()
    }

    internal constructor(overlay: NativeBarcodeFindBasicOverlay) {
        kind = 3
        nativeOverlay = overlay
        dataCaptureOverlay = overlay.asDataCaptureOverlay()
    }

    internal constructor(overlay: NativeBarcodeCaptureOverlay) {
        kind = 4
        nativeOverlay = overlay
        dataCaptureOverlay = overlay.asDataCaptureOverlay()
    }

    internal constructor(overlay: NativeBarcodeSelectionBasicOverlay) {
        kind = 1
        nativeOverlay = overlay
        dataCaptureOverlay = overlay.asDataCaptureOverlay()
    }

    internal constructor(overlay: NativeValroTixOverlay) {
        kind = 0
        nativeOverlay = overlay
        dataCaptureOverlay = overlay.asDataCaptureOverlay()
    }

}
