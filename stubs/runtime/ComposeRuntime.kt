/*
 * Stand-in for Compose runtime's internal error helper (renamed package "runtime").
 */
package runtime

object ComposeRuntime {
    @JvmStatic
    fun composeRuntimeError(message: String): Nothing =
        throw IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API ($message).")
}
