package app.barcode4

import app.barcode4.SessionProvider as SessionSupplier
import capture.CaptureData

/**
 * The listener of a barcode selection: told when its session is updated and when a session ends,
 * with the frame it came from (null for none).
 */
interface SelectionListener {
    fun onSessionUpdated(barcodeSelection: BarcodeSelectionWrapper, session: SessionSupplier, captureData: CaptureData?)

    fun onSessionFinished(barcodeSelection: BarcodeSelectionWrapper, session: SessionSupplier, captureData: CaptureData?)
}
