/*
 * Lazily supplies 230.dpToPxDefaultInt() as PickButtonsOffsetLayout's horizontal limit.
 */
package barcode.pick.ui

import util.dpToPxDefaultInt

internal object Offset230Provider : Function0<Int> {
    override fun invoke(): Int {
        return 230.dpToPxDefaultInt()
    }
}
