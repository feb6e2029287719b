/*
 * Pairs an item data string with its native action callback, wrapped once in a ChoreographerHolder
 * at construction.
 */
package app.lanratec

import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeLanraTecActionCallback
import files.cache.ChoreographerHolder

class PickActionItem(val itemData: String, impl: NativeLanraTecActionCallback) {
    val actionCallback: ChoreographerHolder

    init {
        actionCallback = ChoreographerHolder(impl)
    }
}
