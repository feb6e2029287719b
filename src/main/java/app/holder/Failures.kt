/*
 * Raises an internal-state failure with a message; used where a precondition of the caller broke.
 */
package app.holder

object Failures {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
