package app.logging

import android.util.Log
import logging.ErrorLogSink

/** A logger of the session-replay code, writing under its tag to the Android log. */
class ErrorLogger(val tag: String) : ErrorLogSink {
    fun debug(message: String) {
        Log.d(tag, message)
    }

    @JvmOverloads
    fun warn(message: String, error: Throwable? = null) {
        Log.w(tag, message, error)
    }

    fun error(message: String, error: Throwable?) {
        Log.e(tag, message, error)
    }

    /** [error] under the name the crash reporter's error log is told by. */
    override fun logError(message: String, error: Throwable) = error(message, error)
}
