package app.dispatch4

import android.view.View
import hint.HintPresenter
import hint.HintRunnable
import hint.HintViewHolder

/**
 * A hint step posted to a handler, chosen by kind: 19 starts hiding the presenter's hint on the
 * hint view's thread (HintRunnable kind 2); 18 shows the hint view once its text and style are in.
 */
internal class ActionRunnable(val kind: Int, val target: Any?) : Runnable {
    override fun run() {
        when (kind) {
            19 -> {
                val presenter = target as HintPresenter
                // A collected holder means there is no hint left to hide.
                val holder = presenter.hintViewRef.get() as HintViewHolder? ?: return
                holder.hintView.value.post(HintRunnable(holder, presenter))
            }
            18 -> {
                (target as HintViewHolder).hintView.value.visibility = View.VISIBLE
            }
            else -> throw IllegalStateException("Unknown action kind $kind")
        }
    }
}
