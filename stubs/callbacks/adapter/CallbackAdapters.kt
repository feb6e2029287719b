// Stand-in for the scanning SDK's callback adapters (renamed package callbacks.adapter): a
// no-argument callback in the form a frame source's state change and the camera take.
package callbacks.adapter

import callbacks.CompletionCallback

object CallbackAdapters {
    /** callback is a no-argument function, as a Kotlin or a Java-side Function0. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun wrap(callback: Function<*>): CompletionCallback = object : CompletionCallback {
        override fun onResult(value: Any?) {
            (callback as () -> Any?).invoke()
        }
    }
}
