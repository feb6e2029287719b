/*
 * Runs after a task succeeded, with its result, and returns the task that continues the chain.
 */
package app.tasks

interface SuccessContinuation {
    fun sendCachedReports(it: Any?): Task
}
