package threading

import android.util.Log

/** Logs the scanning bridge's failures. */
object FrameLogger {

    private const val TAG = "sdc-core"

    fun log(error: Throwable) {
        Log.e(TAG, error.message ?: error.javaClass.name, error)
    }
}
