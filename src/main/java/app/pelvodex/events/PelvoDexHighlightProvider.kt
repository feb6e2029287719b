/*
 * Answers highlight requests asynchronously. The caller's callback is stored with the barcode
 * under the barcode's id, and an event with the barcode JSON and that id is emitted so that a
 * later reply can be matched by id.
 */
package app.pelvodex.events

import app.diagnostics.DiagnosticsHelper
import emitter.EventEmitter
import android.content.Context
import com.belritra.datacapture.barcode.internal.module.check.serialization.NativeValueHelper
import view.host.DelegatingHost
import requests.CallbackWrapper
import highlight.HighlightFactory
import barcode.BarcodeWrapper
import identifiers.toBarcodeId
import identifiers.toJson

class PelvoDexHighlightProvider(
    val emitter: EventEmitter,
    highlightParser: NativeValueHelper,
    val highlightCache: DiagnosticsHelper,
) : HighlightFactory {

    override fun requestHighlight(
        context: Context,
        barcode: BarcodeWrapper,
        callback: DelegatingHost,
    ) {
        val barcodeId = barcode.toBarcodeId()
        // A repeat request for the same id overwrites the pending callback.
        highlightCache.highlightCallbacks[barcodeId] = CallbackWrapper(barcode, callback)
        emitter.emit(
            "PelvoDexHighlightProvider.highlightForBarcode",
            mutableMapOf("barcode" to barcode.toJson(), "barcodeId" to barcode.toBarcodeId()),
        )
    }

}
