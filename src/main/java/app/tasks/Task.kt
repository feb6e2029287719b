/*
 * A unit of work that completes once, with a result.
 */
package app.tasks

abstract class Task {
    abstract val isComplete: Boolean

    abstract val result: Any?
}
