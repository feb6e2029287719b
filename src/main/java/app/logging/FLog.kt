package app.logging

import android.util.Log

/** React Native's logging facade: messages go to the Android log under the given tag. */
object FLog {
    @JvmStatic
    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }

    @JvmStatic
    fun error(tag: String, message: String, t: Throwable? = null) {
        Log.e(tag, message, t)
    }

    /** An error logged under the class's simple name as tag. */
    @JvmStatic
    fun log(cls: Class<*>, message: String, t: Throwable) {
        Log.e(cls.simpleName, message, t)
    }

    /** Logs at verbose level under the class's name; the message is formatted with the arguments. */
    @JvmStatic
    fun log(cls: Class<*>, format: String, vararg args: Any?) {
        Log.v(cls.simpleName, String.format(format, *args))
    }

    /** As log, with name as the format's first argument. */
    @JvmStatic
    fun logWithName(name: String?, cls: Class<*>, format: String) {
        Log.v(cls.simpleName, String.format(format, name))
    }

    @JvmStatic
    fun errorWithCause(tag: String, message: String, t: Throwable) {
        Log.e(tag, message, t)
    }
}
