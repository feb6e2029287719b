/*
 * Zero-argument function returning BarcodeUtils.dpToPxDefaultInt(6); ShutterButtonLayout wraps its
 * shared instance lazily as horizontalPadding.
 */
package app.ui.layout

import app.barcode.util.BarcodeUtils
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class Dimen6Provider(arity: Int) : Lambda<Int>(arity), Function0<Int> {
    override fun invoke() = BarcodeUtils.dpToPxDefaultInt(6)

    companion object {
        val instance = Dimen6Provider(0)
    }
}
