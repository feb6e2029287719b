package app.barcodecount

import android.content.Context
import android.view.View
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme

/**
 * The background of the count status view: the detected (DEFAULT) or accessible background of its
 * colour scheme. The status view hands on its attach and detach; a scheme set while detached is
 * drawn once attached again.
 */
class OverlayBackgroundView(context: Context) : View(context) {
    private var attached = false

    var colorScheme: NativeBarcodeCountBasicOverlayColorScheme = NativeBarcodeCountBasicOverlayColorScheme.DEFAULT
        set(value) {
            field = value
            if (attached) {
                applyScheme()
            }
        }

    fun onAttached() {
        attached = true
        applyScheme()
    }

    fun onDetached() {
        attached = false
    }

    private fun applyScheme() {
        setBackgroundResource(
            when (colorScheme) {
                NativeBarcodeCountBasicOverlayColorScheme.DEFAULT -> R.drawable.bg_status_detected
                NativeBarcodeCountBasicOverlayColorScheme.ACCESSIBLE -> R.drawable.bg_status_accessible
            },
        )
    }
}
