package app.pelvodex.highlight

import android.content.Context
import android.view.View
import app.barcode.Barcode
import app.factory.HighlightFactory
import app.functions.CallbackAdapter
import app.scanner.HighlightData

/**
 * The check view's default highlight factory, as ModeFactory builds it: a plain view as the
 * highlight of every barcode.
 */
class PelvoDexHighlight : HighlightFactory {
    override fun create(context: Context, barcode: Barcode, callback: CallbackAdapter) {
        callback.onResult(HighlightData(null, View(context)))
    }
}
