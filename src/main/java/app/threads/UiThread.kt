package app.threads

import android.os.Looper
import android.view.View

/** Runs work on a view's UI thread. */
object UiThread {
    /** Runs action now when on the main thread, else posts it to view. */
    fun runOn(view: View, action: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) action.run() else view.post(action)
    }
}
