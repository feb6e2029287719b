package app.recomposer

/**
 * The recomposer's shared state: [lock] guards it, [closeCause] is why it shut down, and
 * [stateFlow] holds its [RecomposerState].
 */
class Recomposer {
    val lock = Any()

    var closeCause: Throwable? = null

    val stateFlow = StateCell(RecomposerState.Inactive)

    /**
     * A value cell whose [l] replaces the value when it still equals the expected one; a null
     * expectation replaces it unconditionally.
     */
    class StateCell<T>(initial: T) {
        @Volatile
        var value: T = initial
            private set

        @Synchronized
        fun l(expected: Any?, update: T): Boolean {
            if (expected != null && expected != value) {
                return false
            }
            value = update
            return true
        }
    }
}
