// Stand-in for the coroutine library's mutex (renamed package sync): a lock that suspends its
// waiters in turn; release hands the lock to the first waiter, or frees it when none waits. The
// owner is not checked.
package sync

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.resume

class SuspendLock : Lock {
    private var locked = false
    private val waiters = ArrayDeque<Continuation<Unit>>()

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    override fun acquire(continuation: Continuation<*>): Any? {
        if (!locked) {
            locked = true
            return Unit
        }
        waiters.addLast(continuation as Continuation<Unit>)
        return COROUTINE_SUSPENDED
    }

    @Suppress("UNUSED_PARAMETER")
    fun release(owner: Any?) {
        val next = synchronized(this) {
            val waiter = waiters.removeFirstOrNull()
            if (waiter == null) locked = false
            waiter
        }
        // The lock stays taken and passes to the waiter.
        next?.resume(Unit)
    }
}
