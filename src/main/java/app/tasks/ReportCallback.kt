package app.tasks

/**
 * Settled once when a report has been handed on: with the report on success, with the error
 * otherwise. Later settlements are ignored.
 */
class ReportCallback {
    var result: Any? = null
        private set
    var error: Exception? = null
        private set
    var isComplete = false
        private set

    @Synchronized
    fun trySetResult(value: Any?): Boolean {
        if (isComplete) return false
        result = value
        isComplete = true
        return true
    }

    @Synchronized
    fun trySetException(e: Exception): Boolean {
        if (isComplete) return false
        error = e
        isComplete = true
        return true
    }
}
