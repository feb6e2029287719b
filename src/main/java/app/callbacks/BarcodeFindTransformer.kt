package app.callbacks

/**
 * A JavaScript function the bridge was handed (handle) with the invoker that calls it; the pick's
 * product mapping waits on it for the products of scanned items.
 */
class BarcodeFindTransformer(val invoker: JsFunctionInvoker, val handle: Any)

/**
 * Calls a JavaScript function the bridge holds a handle to and waits for its result (timeoutMs -1
 * waits as long as it takes).
 */
interface JsFunctionInvoker {
    @Throws(InterruptedException::class)
    fun invokeSync(handle: Any, namedArgs: MutableMap<String, Any>, args: List<Any>, timeoutMs: Long): Any?
}
