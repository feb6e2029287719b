package overlay

import writer.LogWriter

/**
 * A Play services API connection's binding to its client (client), which is disconnected when the
 * account signs out; refresh() runs the binding's pending update.
 */
class OverlayBinding(@JvmField val client: LogWriter, private val update: Runnable) {
    fun refresh() {
        update.run()
    }
}
