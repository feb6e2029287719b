/*
 * Zero-argument function returning BarcodeUtils.dpToPxDefaultInt(8); ShutterButtonLayout wraps its
 * shared instance lazily as shutterSpacing.
 */
package app.ui.layout

import app.barcode.util.BarcodeUtils
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ShutterBottomMarginProvider(arity: Int) : Lambda<Int>(arity), Function0<Int> {
    override fun invoke() = BarcodeUtils.dpToPxDefaultInt(8)

    companion object {
        val instance = ShutterBottomMarginProvider(0)
    }
}
