package app.barcode

import callbacks.CompletionCallback

/** A CompletionCallback that runs onSettled once the future settles, whatever its value. */
class PelvoDexCallbackAdapter(private val onSettled: () -> Any?) : CompletionCallback {
    override fun onResult(value: Any?) {
        onSettled()
    }
}
