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

        /** Runs a one-argument action on view's thread, given the view it was posted on. */
        @JvmStatic
        fun post(view: View, action: (Any?) -> Any?) {
            view.post { action(view) }
        }

        /** The same for an action written against the JVM's Function1 (the merged dispatch lambdas). */
        @JvmStatic
        @JvmName("postAction")
        fun post(view: View, action: kotlin.jvm.functions.Function1<Any?, Any?>) {
            view.post { action.invoke(view) }
        }

        /** Takes view out of its parent, if it has one, so it can be added elsewhere. */
        @JvmStatic
        fun removeFromParent(view: View) {
            (view.parent as? ViewGroup)?.removeView(view)
        }
    }
}
