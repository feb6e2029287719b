package app.factory

import android.content.Context
import android.view.View
import app.barcode.Barcode
import app.functions.CallbackAdapter
import app.scanner.HighlightData

/**
 * The factory used when no custom one is set: a plain view as the highlight of every barcode.
 * Made on first use and shared.
 */
object HighlightFactoryDefaults {
    @JvmField
    val DEFAULT: Lazy<HighlightFactory> = lazy {
        object : HighlightFactory {
            override fun create(context: Context, barcode: Barcode, callback: CallbackAdapter) {
                callback.onResult(HighlightData(null, View(context)))
            }
        }
    }
}
