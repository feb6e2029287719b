/*
 * Drives a recomposer from lifecycle events. ON_CREATE starts the recomposition coroutine,
 * ON_START opens the attached gate and resumes a paused frame clock, ON_STOP pauses it, and
 * ON_DESTROY cancels the recomposer. Gate and pause state are changed only under their own locks.
 * Events other than these four are ignored.
 */
package app.bridge2

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.recomposer.Recomposer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import sync.OpenGate
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

class LifecycleObserver(
    val scope: CoroutineScope,
    val jobHolder: AttachedCoroutine?,
    val stateHolder: Recomposer,
    val jobRef: Ref.ObjectRef<DurationScaleHolder?>,
    val view: View,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // UNDISPATCHED runs the coroutine on this thread up to its first suspension, so
                // setup starts before onStateChanged returns, and passing this observer lets that
                // coroutine remove it when it ends.
                scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    lifecycleJobCoroutine(
                        jobRef,
                        stateHolder,
                        source,
                        this@LifecycleObserver,
                        view,
                    )
                }
            }
            Lifecycle.Event.ON_START -> {
                val holder = jobHolder
                if (holder != null) {
                    val gate = holder.gate as OpenGate
                    synchronized(gate.lock) {
                        // The inner lock is the same monitor already held, and JVM monitors are
                        // reentrant, so this does not block.
                        val open = synchronized(gate.lock) { gate.isOpen }
                        if (!open) {
                            // swap the lists first so awaiters registering while we resume land in the other one
                            @Suppress("UNCHECKED_CAST")
                            val waiting = gate.awaiters as ArrayList<Continuation<Unit>>
                            gate.awaiters = gate.spare
                            gate.spare = waiting
                            gate.isOpen = true
                            // Each waiter is resumed with success in list order while the lock is
                            // held, then the list is cleared so it is empty when it next becomes
                            // the spare.
                            for (i in 0 until waiting.size) {
                                waiting[i].resumeWith(Result.success(Unit))
                            }
                            waiting.clear()
                        }
                    }
                }
                // The flag is cleared and the next continuation taken only if the clock was
                // paused, so a repeated ON_START yields null; the resume runs after the lock is
                // released.
                val pending = synchronized(stateHolder.stateLock) {
                    if (stateHolder.frameClockPaused) {
                        stateHolder.frameClockPaused = false
                        stateHolder.nextWorkContinuation()
                    } else {
                        null
                    }
                }
                pending?.resumeWith(Result.success(Unit))
            }
            Lifecycle.Event.ON_STOP -> {
                synchronized(stateHolder.stateLock) {
                    stateHolder.frameClockPaused = true
                }
            }
            Lifecycle.Event.ON_DESTROY -> stateHolder.cancel()
            else -> Unit
        }
    }
}
