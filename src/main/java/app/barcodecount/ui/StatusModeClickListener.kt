/*
 * Flips the toggle view's status mode on each click, always notifying, animated per the
 * constructor flag.
 */
package app.barcodecount.ui

import android.view.View

internal class StatusModeClickListener(
    private val view: StatusModeToggleView,
    private val animated: Boolean
) : View.OnClickListener {
    override fun onClick(v: View) {
        view.toggleStatusMode(!view.isActive, notify = true, animated = animated)
    }
}
