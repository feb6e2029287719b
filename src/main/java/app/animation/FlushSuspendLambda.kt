/*
 * A suspend lambda that, while holding the element's flush lock, stores the controller's current
 * value as `latestValue` and resumes any waiting continuation with it. On the first run (state 0)
 * it registers read observation of the element through `FlushRegistry`. It then saves the lock and
 * controller into fields and sets state 1 before acquiring the lock, so that if acquiring
 * suspends, the resumed call can restore them and carry on. The lock is released in `finally` even
 * when resuming the waiter throws.
 */
package app.animation

import coroutines.continuation.SuspendArityLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import snapshots.ReadObserver
import sync.Lock
import sync.SuspendLock

class FlushSuspendLambda(
    @JvmField val receiver: ValueController,
    completion: Continuation<*>?
) : SuspendArityLambda(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var mutex: Lock? = null

    @JvmField
    var target: ValueController? = null

    @JvmField
    var state = 0

    /**
     * Each call makes a fresh instance starting at state 0. The scope value is not used.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return FlushSuspendLambda(receiver, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as FlushSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val controller: ValueController
        val lock: Lock
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            controller = target!!
            lock = mutex!!
            com.facebook.react.devsupport.E_2.C(result)
        } else {
            com.facebook.react.devsupport.E_2.C(result)
            controller = receiver
            val element = controller as OptionElement
            (FlushRegistry.observer.value as ReadObserver).observeReads(element, FlushRegistry.onChange, element.readBlock)
            val flushLock = element.flushLock
            mutex = flushLock
            target = controller
            state = 1
            // A suspended result means the lock is held elsewhere. Execution comes back in with
            // state 1 and the saved fields.
            if (flushLock.acquire(this) === suspended) {
                return suspended
            }
            lock = flushLock
        }
        try {
            (controller as OptionElement).latestValue = controller.currentValue()
            val continuation = controller.pendingContinuation
            if (continuation != null) {
                continuation.resumeWith(controller.currentValue())
            }
            // Cleared after resuming, so a waiting continuation is resumed at most once.
            controller.pendingContinuation = null
        } finally {
            (lock as SuspendLock).release(null)
        }
        return Unit
    }
}
