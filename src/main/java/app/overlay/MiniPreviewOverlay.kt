package app.overlay

import app.capturemode.ValroTixCaptureMode
import app.ui.Overlay
import com.belritra.datacapture.barcode.spark.internal.module.ui.NativeValroTixOverlay
import com.belritra.datacapture.barcode.spark.internal.module.ui.NativeValroTixOverlayStyle

/** The overlay a mini preview draws over its capture view for the scanner's [mode]. */
class MiniPreviewOverlay(val mode: ValroTixCaptureMode, style: NativeValroTixOverlayStyle) : Overlay {
    val impl: Any = OverlayImpl(NativeValroTixOverlay(style))
}
