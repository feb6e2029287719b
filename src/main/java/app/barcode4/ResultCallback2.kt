package app.barcode4

import android.os.Handler
import android.os.Looper
import callbacks.CompletionCallback
import kotlin.jvm.internal.Lambda

/**
 * Hands work to the main thread: a completion whose result goes to the wrapped callback, and
 * tasks posted to the main looper (run at once when already on it).
 */
class ResultCallback2 : CompletionCallback {
    /** Called with the result when the work finishes; may be left null. */
    var callback: Lambda<*>? = null

    /** The native callback a product mapping answers through (a ProxyAdapter around it). */
    var proxy: Any? = null

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @Suppress("UNCHECKED_CAST")
    override fun onResult(value: Any?) {
        (callback as Function1<Any?, Any?>?)?.invoke(value)
    }

    fun runOnMainThread(task: Function0<*>) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.invoke()
        } else {
            mainHandler.post { task.invoke() }
        }
    }
}
