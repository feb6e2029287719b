package callbacks

/** Keeps the callback a result is handed to. */
open class CallbackHolder(var callback: Any?)
