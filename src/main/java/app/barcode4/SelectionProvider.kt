/*
 * On invoke, hands back the part of the owning wrapper chosen by type: 1 and 3 give its session, 4
 * gives its native selection, possibly null, and any other number gives the wrapper.
 */
package app.barcode4

import com.belritra.datacapture.barcode.selection.internal.module.capture.NativeBarcodeSelection
import kotlin.jvm.internal.Lambda

class SelectionProvider(val type: Int, val owner: BarcodeSelectionWrapper) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when (type) {
            0 -> owner
            1 -> owner.session
            2 -> owner
            3 -> owner.session
            4 -> owner.impl.nativeObject as NativeBarcodeSelection?
            5 -> owner
            else -> owner
        }
    }
}
