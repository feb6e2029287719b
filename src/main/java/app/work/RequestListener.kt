package app.work

import app.holder.TaskResult

/** Told when a request completes, with its result and whether it will be rescheduled. */
fun interface RequestListener {
    fun onComplete(result: TaskResult, needsReschedule: Boolean)
}
