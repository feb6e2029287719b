package app.listeners

import android.view.View

/**
 * Waits for a view to be attached to a window, then has the window's insets applied to it, once.
 * kind tells the users of this listener apart.
 */
class BarcodeSelectionSession(val kind: Int) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {
        view.removeOnAttachStateChangeListener(this)
        view.requestApplyInsets()
    }

    override fun onViewDetachedFromWindow(view: View) {
    }
}
