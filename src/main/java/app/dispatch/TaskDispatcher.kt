package app.dispatch

import android.os.Handler
import android.os.Looper

/** Runs UI state updates on the main thread: at once when already there, else posted to it. */
object TaskDispatcher {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun dispatch(target: Any, task: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run()
        } else {
            mainHandler.post(task)
        }
    }
}
