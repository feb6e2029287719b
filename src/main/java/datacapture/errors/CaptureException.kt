/*
 * Defines an exception that carries an integer error code beside its message, with companion
 * constants naming the codes and their fixed texts. Each of the five constructors sets errorCode
 * after the superclass call, and the overloads differ only in how the message is obtained: looked
 * up from the code, left out, passed in, or built from a name.
 */
package datacapture.errors

class CaptureException : Exception {

    val errorCode: Int

    /**
     * The message is picked from the code: 1 gives the context message, 4 gives the view message,
     * and any other value, such as 5 or DEFAULT_CODE, gives "Camera not ready yet."
     */
    constructor(errorCode: Int) : super(when (errorCode) {
        NOT_INITIALIZED -> DATA_CAPTURE_CONTEXT_MESSAGE
        NULL_CAMERA_ERROR_CODE -> DATA_CAPTURE_VIEW_MESSAGE
        else -> CAMERA_NULLABLE_MESSAGE
    }) {
        this.errorCode = errorCode
    }

    // The flag only tells this overload apart and is not read.
    constructor(errorCode: Int, unusedFlag: Boolean) : super() {
        this.errorCode = errorCode
    }

    // The flag only tells this overload apart and is not read.
    constructor(message: String, errorCode: Int, unusedFlag: Boolean): super(message) {
        this.errorCode = errorCode
    }

    /**
     * A cause is paired with the fixed code ERROR_CREATING_DATA_CAPTURE_VIEW_CODE, whatever the
     * message.
     */
    constructor(message: String, cause: Throwable): super(message, cause) {
        this.errorCode = ERROR_CREATING_DATA_CAPTURE_VIEW_CODE
    }

    /**
     * With code NULL_RESULT and name "Scanner" the message is "Scanner cannot be null."; any other
     * code yields the not-started message for that name.
     */
    constructor(name: String, errorCode: Int) : super(
        if (errorCode == NULL_RESULT)
            "$name cannot be null."
        else
            "The $name module has not been started yet or already stopped. Please call onStart."
    ) {
        this.errorCode = errorCode
    }

    /**
     * A call made while errorCode is FATAL_CODE returns this exception unchanged instead of
     * refilling its stack trace; other codes defer to Throwable.
     */
    override fun fillInStackTrace(): Throwable {
        return if (errorCode == FATAL_CODE)
            synchronized(this) { this }
        else
            super.fillInStackTrace()
    }

    companion object {
        private const val DATA_CAPTURE_CONTEXT_MESSAGE = "The data capture context shared " +
            "instance has not been initialized yet."
        private const val CAMERA_NULLABLE_MESSAGE = "Camera not ready yet."
        private const val DATA_CAPTURE_VIEW_MESSAGE = "DataCaptureView is null"

        const val DEFAULT_CODE = 0
        const val NOT_INITIALIZED = 1
        const val ERROR_CREATING_DATA_CAPTURE_VIEW_CODE = 10
        const val NULL_CAMERA_ERROR_CODE = 4
        const val NULL_RESULT = 5
        const val FATAL_CODE = 15
    }
}
