/*
 * Zero-argument function returning BarcodeUtils.dpToPxDefaultInt(36); ShutterButtonLayout wraps
 * its shared instance lazily as bottomEdgeMargin.
 */
package app.ui.layout

import app.barcode.util.BarcodeUtils
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class Dimen36Provider(arity: Int) : Lambda<Int>(arity), Function0<Int> {
    override fun invoke() = BarcodeUtils.dpToPxDefaultInt(36)

    companion object {
        val instance = Dimen36Provider(0)
    }
}
