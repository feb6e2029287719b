/*
 * Zero-argument function returning BarcodeUtils.dpToPxDefaultInt(18); ShutterButtonLayout wraps
 * its shared instance lazily as edgeMargin.
 */
package app.ui.layout

import app.barcode.util.BarcodeUtils
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class Dimen18Provider(arity: Int) : Lambda<Int>(arity), Function0<Int> {
    override fun invoke() = BarcodeUtils.dpToPxDefaultInt(18)

    companion object {
        val instance = Dimen18Provider(0)
    }
}
