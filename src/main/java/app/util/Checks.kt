package app.util

/**
 * Argument and state checks that throw on bad input.
 */
object Checks {
    @JvmStatic
    fun checkArgument(condition: Boolean) {
        if (!condition) throw IllegalArgumentException()
    }

    @JvmStatic
    fun <T> assertNotNull(value: T?, message: String): T {
        if (value == null) throw AssertionError(message)
        return value
    }
}
