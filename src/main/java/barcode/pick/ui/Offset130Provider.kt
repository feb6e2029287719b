/*
 * Lazily supplies 130.dpToPxDefaultInt() as PickButtonsOffsetLayout's vertical limit.
 */
package barcode.pick.ui

import util.dpToPxDefaultInt

internal object Offset130Provider : Function0<Int> {
    override fun invoke(): Int {
        return 130.dpToPxDefaultInt()
    }
}
