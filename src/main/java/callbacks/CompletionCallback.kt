package callbacks

/**
 * The callback FrameSource.setState and the native engine's futures are given, to hear when the
 * work finished; onResult gets the value the future settled with.
 */
interface CompletionCallback {
    fun onResult(value: Any?)
}
