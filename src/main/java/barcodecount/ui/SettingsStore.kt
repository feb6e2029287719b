package barcodecount.ui

import android.content.SharedPreferences
import android.view.ViewGroup
import app.holder.WorkHelper
import app.toolbar.BarcodeCountToolbar

/**
 * Keeps the count view's toolbar settings: the preferences they are stored in, the toolbar once
 * built (CountToolbarLambda mode 0) and the callback the toolbar reports to. The toolbar is added
 * to the container through [presenter].
 */
class SettingsStore(
    container: ViewGroup,
    val prefs: SharedPreferences,
    var callback: Any? = null,
) {
    val presenter = WorkHelper(container)
    var toolbar: BarcodeCountToolbar? = null
}
