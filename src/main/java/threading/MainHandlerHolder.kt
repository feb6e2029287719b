package threading

import android.os.Handler
import android.os.Looper

/** The scanning bridge's handler on the main thread. */
object MainHandlerHolder : FrameHandlerBase {

    val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    /** Runs action on the main thread, after the work already posted. */
    fun post(action: () -> Unit) {
        handler.post { action() }
    }

    override fun reset() {
        handler.removeCallbacksAndMessages(null)
    }
}
