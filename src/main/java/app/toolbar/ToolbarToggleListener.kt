/*
 * Expands the toolbar on click when kind is 0 and collapses it for any other kind, refreshing the
 * toolbar after setting expanded in either case.
 */
package app.toolbar

import android.view.View

internal class ToolbarToggleListener(
    private val toolbar: BarcodeCountToolbar,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            // expand
            0 -> {
                toolbar.expanded = true
                toolbar.refresh()
            }

            // collapse
            else -> {
                toolbar.expanded = false
                toolbar.refresh()
            }
        }
    }
}
