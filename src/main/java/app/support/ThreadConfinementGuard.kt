/*
 * The first assertOwnerThread call binds the calling thread as owner; each call then passes
 * whether the caller is that owner to DrawDataBuilder.checkState.
 */
package app.support

import app.drawing.DrawDataBuilder

class ThreadConfinementGuard {
    var ownerThread: Thread? = null

    fun assertOwnerThread() {
        val currentThread = Thread.currentThread()
        val threadValue = ownerThread
        if (threadValue == null) {
            ownerThread = currentThread
        }
        DrawDataBuilder.checkState(ownerThread == currentThread)
    }
}
