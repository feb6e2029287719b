package overlay

import app.barcode4.WeakOverlayDelegate
import app.style.Brush
import com.belritra.datacapture.barcode.batch.internal.module.ui.overlay.NativeBarcodeTrackingBasicOverlay
import com.belritra.datacapture.core.internal.sdk.common.graphics.NativeColor
import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay
import scan.batch.OverlayStyle

/**
 * The basic overlay of a barcode batch mode over its native binding; its brush is the native one as
 * ARGB colours, its style the native one's.
 */
class TrackingOverlay(
    private val nativeOverlay: NativeBarcodeTrackingBasicOverlay,
) : app.overlay.Overlay {
    /** Asked for each tracked barcode's brush and told of taps; null leaves the overlay's brush. */
    var listener: scan.batch.TrackingListener? = null

    override val dataCaptureOverlay: NativeDataCaptureOverlay = nativeOverlay.asDataCaptureOverlay()

    val style: OverlayStyle
        get() = OverlayStyle.fromNative(nativeOverlay.style)

    init {
        // The native overlay reaches this overlay's brush and listener through a delegate that
        // holds it weakly, so the native side does not keep it alive.
        nativeOverlay.setListener(WeakOverlayDelegate(this))
    }

    fun getBrush(): Brush? =
        nativeOverlay.brush?.let { Brush(toArgb(it.fillColor), toArgb(it.strokeColor), it.strokeWidth) }

    // Channels run from 0 to 1 and are rounded to 0..255.
    private fun toArgb(color: NativeColor): Int {
        fun channel(value: Float) = Math.round(value.coerceIn(0f, 1f) * 255f)
        return (channel(color.a) shl 24) or (channel(color.r) shl 16) or
            (channel(color.g) shl 8) or channel(color.b)
    }
}
