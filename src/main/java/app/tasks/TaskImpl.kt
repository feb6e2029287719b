/*
 * The task whose result is set from outside: the first result set completes it, later ones are
 * refused.
 */
package app.tasks

class TaskImpl : Task() {
    private val lock = Any()
    private var complete = false
    private var value: Any? = null

    override val isComplete: Boolean
        get() = synchronized(lock) { complete }

    override val result: Any?
        get() = synchronized(lock) {
            check(complete) { "Task is not yet complete" }
            value
        }

    fun trySetResult(result: Any?): Boolean {
        synchronized(lock) {
            if (complete) {
                return false
            }
            complete = true
            value = result
            return true
        }
    }
}
