package network

import android.content.Context
import android.os.Handler
import android.os.Looper

/**
 * Asks for a connectivity check by broadcast every 10 seconds while monitoring is set; checkTask
 * (DispatchTask kind 6 over this monitor) does one round and posts the next.
 */
class NetworkMonitor(@JvmField val context: Context) {
    @JvmField
    var monitoring = false

    @JvmField
    val handler = Handler(Looper.getMainLooper())

    @JvmField
    val checkTask: Runnable = app.dispatch.DispatchTask(6, this)
}
