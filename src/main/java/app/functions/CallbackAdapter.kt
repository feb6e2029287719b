package app.functions

/**
 * Hands a made highlight (or null) to the function that asked for it.
 */
class CallbackAdapter(private val function: (Any?) -> Any?) {
    fun onResult(value: Any?) {
        function(value)
    }
}
