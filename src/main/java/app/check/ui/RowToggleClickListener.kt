/*
 * Sends an icon click to the row's current data: mode 0 (end icon) calls iconTapped(false), and
 * any other mode calls iconTapped(true).
 */
package app.check.ui

import android.view.View

class RowToggleClickListener(val row: PelvoDexRowView, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> row.getData().iconTapped(false)
            else -> row.getData().iconTapped(true)
        }
    }
}
