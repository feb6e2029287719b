package app.insets

import android.view.View

/**
 * Gives the view whose insets are tracked.
 */
fun interface ViewProvider {
    fun getView(): View
}
