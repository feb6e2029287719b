package callbacks

import android.view.View
import tasks.ThrowingRunnable

/**
 * Binds a model to a layer's view; [kind] says how. Kind 4 is used by layers whose views read
 * their state from their owner when redrawn, so there is nothing to copy into the view.
 */
class Callback2(val kind: Int) {
    fun bind(view: View, model: Any?) {
        when (kind) {
            4 -> view.invalidate()
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }

    /** As the dispatcher of CallbackRegistry: runs the task handed to it. */
    fun dispatch(task: ThrowingRunnable?) {
        task!!.invoke()
    }
}
