package app.camera

import kotlin.jvm.functions.Function0

/** Runs a no-argument callback as a Runnable (posted to a handler); kind tells the callers apart. */
class FunctionRunnable(val kind: Int, val callback: Function0<Unit>) : Runnable {
    override fun run() {
        callback()
    }
}
