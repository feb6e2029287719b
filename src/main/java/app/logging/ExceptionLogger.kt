package app.logging

import android.util.Log

/** Logs exceptions the code recovers from. */
object ExceptionLogger {
    @JvmStatic
    fun logException(message: String, throwable: Throwable) {
        Log.e("ExceptionLogger", message, throwable)
    }
}
