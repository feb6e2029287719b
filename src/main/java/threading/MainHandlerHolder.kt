package threading

import android.os.Handler
import android.os.Looper

/** The scanning bridge's handler on the main thread. */
object MainHandlerHolder : FrameHandlerBase {

    val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    override fun reset() {
        handler.removeCallbacksAndMessages(null)
    }
}
