/*
 * Handles shutter clicks. Both kinds clear owner.hasLayout and then call owner.listener, cast to
 * (Boolean) -> Unit, with false for kind 0 and true for any other kind.
 */
package barcodecount.ui

import android.view.View

internal class ShutterClickListener(
    private val owner: ShutterButtonPresenter,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(p1: View?) {
        when (kind) {
            0 -> {
                owner.hasLayout = false
                (owner.listener as (Boolean) -> Unit).invoke(false)
            }
            else -> {
                owner.hasLayout = false
                (owner.listener as (Boolean) -> Unit).invoke(true)
            }
        }
    }
}
