/*
 * State checks for the media parsing code: fail fast with IllegalStateException when a value the
 * parser depends on has not been set yet.
 */
package util

object Assertions {
    @JvmStatic
    fun <T> checkStateNotNull(reference: T?): T {
        if (reference == null) {
            throw IllegalStateException()
        }
        return reference
    }

    @JvmStatic
    fun checkState(expression: Boolean) {
        if (!expression) {
            throw IllegalStateException()
        }
    }

    /** Logs an error with its cause under tag (ExoPlayer's Log.e). */
    @JvmStatic
    fun logError(tag: String, message: String, error: Throwable?) {
        android.util.Log.e(tag, message, error)
    }

    /** Fails with an AssertionError when the value is null (React Native's assertNotNull). */
    @JvmStatic
    fun <T> assertNotNull(value: T?): T {
        if (value == null) {
            throw AssertionError()
        }
        return value
    }
}
