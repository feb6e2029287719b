/*
 * Told when a task completes; the listener takes itself off the task's listener list.
 */
package app.tasks

interface OnCompleteListener {
    fun removeListener(task: Task?)
}
