package app.callbacks

/**
 * What a wait on a JavaScript callback receives: the callback's result, or the signal that it was
 * cancelled.
 */
sealed interface CallbackEvent

/** The JavaScript side cancelled the callback. */
object CancelSignal : CallbackEvent

/** The JavaScript side finished the callback with [value]. */
class ResultEvent(val value: Any?) : CallbackEvent
