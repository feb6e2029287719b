// Stand-in for the coroutine library's mutex (renamed package sync), in its compiled form: acquire
// takes the lock for the continuation and returns Unit, or returns COROUTINE_SUSPENDED and
// resumes the continuation once the lock is handed to it.
package sync

import kotlin.coroutines.Continuation

interface Lock {
    fun acquire(continuation: Continuation<*>): Any?
}
