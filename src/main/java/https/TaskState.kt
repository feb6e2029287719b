package https

/** The state of an HttpsTask: idle, in one of its progress phases, finished, or cancelled. */
internal sealed interface TaskState

/** Not started yet. */
internal object IdleState : TaskState

/** Started and not finished; progress runs from 0 towards 1. */
internal sealed interface ProgressState : TaskState {
    val progress: Float
}

/** The phases a started task goes through in order; each one finishes a third of the way. */
internal enum class TaskPhase(override val progress: Float) : ProgressState {
    CONNECTING(0f),
    SENDING(1f / 3f),
    RECEIVING(2f / 3f)
}

/** Finished without a response. */
internal class FailedState : ResponseStatus

/** Cancelled by the caller. */
internal object CancelledState : TaskState

/** Thrown inside a running task to stop it once it has been cancelled. */
internal object CancellationException2 : Exception("The task was cancelled")

/** A request failure that needs no further wrapping. */
class HttpsException(message: String?, cause: Throwable? = null) : Exception(message, cause)
