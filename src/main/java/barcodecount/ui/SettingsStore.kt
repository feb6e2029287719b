package barcodecount.ui

import android.content.SharedPreferences
import android.view.ViewGroup
import app.holder.WorkHelper
import app.toolbar.BarcodeCountToolbar

/**
 * Keeps the count view's toolbar settings: the preferences they are stored in, the toolbar once
 * built (CountToolbarLambda mode 0), the callback the toolbar reports to and the bridge to the
 * presenter. The toolbar is added to the container through [presenter].
 */
class SettingsStore(
    container: ViewGroup,
    val preferences: SharedPreferences,
    var callback: Any? = null,
) {
    /** The bridge to the count view's presenter that a changed setting is applied through. */
    var presenterBridge: Any? = null

    val presenter = WorkHelper(container)
    var toolbar: BarcodeCountToolbar? = null
}
