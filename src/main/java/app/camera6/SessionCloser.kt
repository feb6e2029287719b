/*
 * Ends a scan session once and reports the result through the callback.
 */
package app.camera6

import tasks.TaskListener

class SessionCloser(
    private val camera: AutoFocusController,
    private val listener: TaskListener,
    private val callback: (Boolean) -> Unit
) {
    /**
     * Cleared on the first close, so later calls do nothing.
     */
    private var pending = true

    /**
     * Turns off autofocus, restarts capture if a session controller exists, stops scanning,
     * resets, then reports false.
     */
    fun close() {
        if (pending) {
            pending = false
            camera.setAutoFocusEnabled(false)
            camera.scanSessionController?.restartCapture()
            camera.isScanning = false
            camera.reset()
            callback(false)
        }
    }
}
