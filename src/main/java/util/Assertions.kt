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
}
