package util

import android.util.Log

/** The scanning bridge's logger: warnings go to the Android log under one tag. */
class Logger private constructor(private val tag: String) {
    fun warn(message: String) {
        Log.w(tag, message)
    }

    companion object {
        @JvmStatic
        val instance = Logger("DataCapture")
    }
}
