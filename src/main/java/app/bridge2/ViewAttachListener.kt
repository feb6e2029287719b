package app.bridge2

import android.view.View

/**
 * Attach-state listener whose work depends on [kind]. Kind 4 is the count shutter
 * (CountShutterView): its ring is a SpinnerView that starts and stops itself as it is attached and
 * detached, so the shutter has nothing further to do; other kinds are unknown and rejected when
 * built.
 */
class ViewAttachListener(val kind: Int, val target: Any?) : View.OnAttachStateChangeListener {
    init {
        require(kind == 4) { "Unknown kind $kind" }
    }

    override fun onViewAttachedToWindow(view: View) {
    }

    override fun onViewDetachedFromWindow(view: View) {
    }
}
