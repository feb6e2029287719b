package app.barcode.tracking

import app.context.BarcodeSelectionApi
import java.util.concurrent.CopyOnWriteArrayList

/** The barcode batch (tracking) capture mode: a capture mode with the listeners it reports to. */
class BarcodeBatch : BarcodeSelectionApi() {
    val listeners: MutableList<Any> = CopyOnWriteArrayList()
}
