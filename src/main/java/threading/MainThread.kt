package threading

import android.os.Handler

/**
 * The main thread, reached as MainThread.INSTANCE: its handler (the one MainHandlerHolder keeps).
 */
class MainThread private constructor() {
    val handler: Handler
        get() = MainHandlerHolder.handler

    companion object {
        @JvmField
        val INSTANCE = MainThread()
    }
}
