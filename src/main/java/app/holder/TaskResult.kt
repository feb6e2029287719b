package app.holder

/**
 * The result a task hands on: its value, or the exception it failed with.
 */
class TaskResult(@JvmField var value: Any? = null) {
    @JvmField
    var exception: Exception? = null
}
