package threading

import android.os.Handler
import android.view.View
import android.view.ViewGroup

/**
 * The main thread, reached as MainThread.INSTANCE: its handler (the one MainHandlerHolder keeps).
 * The companion posts work to a view's thread and takes views out of their parents.
 */
class MainThread private constructor() {
    val handler: Handler
        get() = MainHandlerHolder.handler

    companion object {
        @JvmField
        val INSTANCE = MainThread()

        /** Runs action on view's thread, after what is already queued there. */
        @JvmStatic
        fun post(view: View, action: Runnable) {
            view.post(action)
        }

        /** Runs a one-argument action (given no argument) on view's thread. */
        @JvmStatic
        fun post(view: View, action: (Any?) -> Unit) {
            view.post { action(null) }
        }

        /** Takes view out of its parent, if it has one, so it can be added elsewhere. */
        @JvmStatic
        fun removeFromParent(view: View) {
            (view.parent as? ViewGroup)?.removeView(view)
        }
    }
}
