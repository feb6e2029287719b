/*
 * Zero-argument function returning BarcodeUtils.dpToPxDefaultInt(12); ShutterButtonLayout wraps
 * its shared instance lazily as bottomMargin.
 */
package app.ui.layout

import app.barcode.util.BarcodeUtils
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class Dimen12Provider(arity: Int) : Lambda<Int>(arity), Function0<Int> {
    override fun invoke() = BarcodeUtils.dpToPxDefaultInt(12)

    companion object {
        val instance = Dimen12Provider(0)
    }
}
