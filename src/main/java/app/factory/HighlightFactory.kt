package app.factory

import android.content.Context
import app.barcode.Barcode
import app.functions.CallbackAdapter

/**
 * Makes the highlight shown for a barcode and hands it to callback.
 */
interface HighlightFactory {
    fun create(context: Context, barcode: Barcode, callback: CallbackAdapter)
}
