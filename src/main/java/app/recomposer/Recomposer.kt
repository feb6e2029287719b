package app.recomposer

/**
 * The recomposer's shared state: [lock] guards it, [closeCause] is why it shut down, and
 * [stateFlow] holds its [RecomposerState].
 */
class Recomposer {
    val lock = Any()

    var closeCause: Throwable? = null

    val stateFlow = StateCell(RecomposerState.Inactive)

    // The same lock and state cell under the names some callers use.
    val stateLock: Any
        get() = lock
    val _state: StateCell<RecomposerState>
        get() = stateFlow

    // The job the recomposer's effects run in, while they run; guarded by lock.
    var producers: EffectJob? = null

    // Set while the window's lifecycle is stopped, cleared when it starts again; guarded by lock.
    var frameClockPaused = false

    // The context the recompose loop is switched into: the recomposer adds no frame clock of its
    // own, so the loop keeps its caller's.
    val clockContext: kotlin.coroutines.CoroutineContext = kotlin.coroutines.EmptyCoroutineContext

    /** Shuts the recomposer down: a running one goes to ShuttingDown and its effects' job is cancelled. */
    fun cancel() {
        synchronized(lock) {
            if (stateFlow.value >= RecomposerState.Idle) {
                stateFlow.l(null, RecomposerState.ShuttingDown)
            }
        }
        producers?.d(null)
    }

    // State objects changed by snapshots since the last recomposition; guarded by lock.
    val snapshotInvalidations: MutableSet<Any?> = LinkedHashSet()

    // The continuation of the recompose loop waiting for work; taken when work arrives.
    var workContinuation: kotlin.coroutines.Continuation<Unit>? = null

    /**
     * Called under lock: a running recomposer (Idle or beyond) with snapshot invalidations has
     * pending work. Returns the waiting loop's continuation (cleared) when there is work for it,
     * for the caller to resume outside the lock; null otherwise.
     */
    fun deriveStateLocked(): kotlin.coroutines.Continuation<Unit>? {
        val current = stateFlow.value
        if (current >= RecomposerState.Idle) {
            val next = if (snapshotInvalidations.isNotEmpty()) RecomposerState.PendingWork else RecomposerState.Idle
            stateFlow.l(null, next)
            if (next == RecomposerState.PendingWork) {
                val continuation = workContinuation
                workContinuation = null
                return continuation
            }
        }
        return null
    }

    // The same derivation under the name the lifecycle observer uses.
    fun nextWorkContinuation(): kotlin.coroutines.Continuation<Unit>? = deriveStateLocked()

    // The continuation of whoever awaits the next frame; taken (and cleared) under lock.
    var frameContinuation: kotlin.coroutines.Continuation<Unit>? = null

    fun pendingFrameContinuation(): kotlin.coroutines.Continuation<Unit>? {
        val continuation = frameContinuation
        frameContinuation = null
        return continuation
    }

    // The state objects read while composing, so a change to one of them can be traced back.
    val reads = HashSet<Any?>()

    fun recordRead(value: Any?) {
        synchronized(lock) {
            reads.add(value)
        }
    }

    /** The effects' job under the short names its callers use: d cancels it, M adds a completion handler. */
    class EffectJob(val job: kotlinx.coroutines.Job) {
        fun d(cause: java.util.concurrent.CancellationException?) = job.cancel(cause)

        fun M(handler: kotlin.jvm.functions.Function1<in Throwable?, *>) = job.invokeOnCompletion { handler.invoke(it) }
    }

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
