package media

import android.util.Log

/** The media code's log: warnings go to the Android log under the caller's tag. */
object MediaLog {
    @JvmStatic
    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }
}
