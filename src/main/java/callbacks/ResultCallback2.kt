package callbacks

import java.io.Serializable

/**
 * How a native bridge call settles the JavaScript promise it came with: resolved with a value, or
 * rejected with an error code, a message and the cause.
 */
interface ResultCallback2 {
    fun resolve(value: Serializable?)

    fun rejectWithError(errorCode: String, message: String?, cause: Throwable?)
}
