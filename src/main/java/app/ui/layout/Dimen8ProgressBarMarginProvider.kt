/*
 * Zero-argument function returning BarcodeUtils.dpToPxDefaultInt(8); ProgressBarLayout wraps its
 * shared instance lazily as the panel's sideMargin.
 */
package app.ui.layout

import app.barcode.util.BarcodeUtils
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class Dimen8ProgressBarMarginProvider(arity: Int) : Lambda<Int>(arity), Function0<Int> {
    override fun invoke() = BarcodeUtils.dpToPxDefaultInt(8)

    companion object {
        val instance = Dimen8ProgressBarMarginProvider(0)
    }
}
