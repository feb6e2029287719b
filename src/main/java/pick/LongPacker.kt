/*
 * Wraps one native callback item, built from item data and an optional product identifier, in a
 * MultiWrapper; ProductProviderCallback unwraps it.
 */
package pick

import app.barcode4.MultiWrapper
import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeProductProviderCallbackItem

internal class LongPacker(itemData: String, productIdentifier: String?) {

    val item: MultiWrapper
    init {
        val nativeItem = NativeProductProviderCallbackItem.create(itemData, productIdentifier)
        item = MultiWrapper(nativeItem)
    }
}
