/*
 * Queues hint requests from the native side and replays them one at a time on the main thread.
 * showHint, updateHint and hideHint append an operation to a copy-on-write list, which any thread
 * can add to without locking, then call startNext. startNext begins work only from IDLE, switching
 * to EXECUTING and posting the first queued operation. executeNext, called while EXECUTING, posts
 * the next queued operation, or returns to IDLE when the queue is empty. Both methods are
 * synchronized on the presenter, so state and queue head change together. The hint view holder is
 * held weakly, so the presenter does not keep the view alive.
 */
package hint

import app.dispatch4.ActionRunnable
import android.os.Handler
import android.os.Looper
import com.belritra.datacapture.core.internal.module.ui.NativeHintPresenter
import com.belritra.datacapture.core.internal.module.ui.NativeHintStyle
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import app.common.CompanionHolder

/**
 * The holder is stored through a WeakReference typed as HintHolder; HintRunnable casts it back to
 * HintViewHolder.
 */
internal class HintPresenter(hintHolder: HintViewHolder, operationsHandler: CompanionHolder) : NativeHintPresenter() {
    val handler = Handler(Looper.getMainLooper())
    val hintViewRef: WeakReference<HintHolder> = WeakReference(hintHolder)
    val operations: CopyOnWriteArrayList<HintOperation> = CopyOnWriteArrayList()
    val operationsHandler: CompanionHolder = operationsHandler
    var state = HintState.IDLE

    override fun hideHint() {
        this.operations.add(HideOperation)
        this.startNext()
    }

    override fun showHint(hint: String, style: NativeHintStyle) {
        this.operations.add(ShowOperation(hint, style))
        this.startNext()
    }

    /**
     * While an operation is EXECUTING this only leaves the new request queued, so requests never
     * overlap.
     */
    @Synchronized
    fun startNext() {
        val currentState: HintState = this.state
        val pending: CopyOnWriteArrayList<HintOperation> = this.operations
        if (currentState == HintState.IDLE && !pending.isEmpty()) {
            val operation: HintOperation = this.operations.removeFirst()
            // The state flips before posting, so a concurrent call to startNext sees EXECUTING and
            // does not post a second operation.
            this.state = HintState.EXECUTING
            if (operation is ShowOperation) {
                // HintRunnable kind 1 handles a show and kind 0 handles an update.
                this.handler.post(HintRunnable(1, this, operation))
            } else if (operation is HideOperation) {
                this.handler.post(ActionRunnable(19, this))
            } else if (operation is UpdateOperation) {
                this.handler.post(HintRunnable(0, this, operation))
            }
        }

    }

    override fun updateHint(style: NativeHintStyle) {
        this.operations.add(UpdateOperation(style))
        this.startNext()
    }

    /**
     * The state stays EXECUTING while operations remain, so queued requests run back to back
     * without passing through IDLE.
     */
    @Synchronized
    fun executeNext() {
        val currentState: HintState = this.state
        val pending: CopyOnWriteArrayList<HintOperation> = this.operations
        if (currentState == HintState.EXECUTING && !pending.isEmpty()) {
            val operation: HintOperation = this.operations.removeFirst()
            if (operation is ShowOperation) {
                this.handler.post(HintRunnable(1, this, operation))
            } else if (operation is HideOperation) {
                this.handler.post(ActionRunnable(19, this))
            } else if (operation is UpdateOperation) {
                this.handler.post(HintRunnable(0, this, operation))
            }
        } else {
            // Reached on an empty queue, or when the presenter is not executing; either way the
            // next startNext can begin fresh.
            this.state = HintState.IDLE
        }

    }

}
