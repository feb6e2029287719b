package app.barcodecount.scanner

import app.barcodecount.focus.FocusCallback

/**
 * The barcode count scanner as its capture overlay drives it: focusHandler requests focus (and
 * calls back when done); resetFocus drops the focus point so the next request starts afresh.
 */
class ScannerController {
    var focusHandler: FocusHandler? = null

    var focusPoint: Any? = null

    fun interface FocusHandler {
        fun a(callback: FocusCallback)
    }

    companion object {
        @JvmStatic
        fun resetFocus(controller: ScannerController) {
            controller.focusPoint = null
        }
    }
}
