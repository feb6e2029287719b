package app.camera

import callbacks.CompletionCallback

/**
 * A camera-thread step, by kind: 1 tells the callback once the steps queued before it are done.
 */
class CameraCallbackRunnable(val camera: CameraController, val callback: CompletionCallback, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> callback.onResult(null)
        }
    }
}
