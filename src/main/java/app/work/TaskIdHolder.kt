/*
 * Wraps a single TaskResult as an immutable id.
 */
package app.work

import app.holder.TaskResult

class TaskIdHolder(val id: TaskResult)
