/*
 * Zero-argument function returning BarcodeUtils.dpToPxDefaultInt(4); ShutterButtonLayout wraps its
 * shared instance lazily as verticalPadding.
 */
package app.ui.layout

import app.barcode.util.BarcodeUtils
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class Dimen4Provider(arity: Int) : Lambda<Int>(arity), Function0<Int> {
    override fun invoke() = BarcodeUtils.dpToPxDefaultInt(4)

    companion object {
        val instance = Dimen4Provider(0)
    }
}
