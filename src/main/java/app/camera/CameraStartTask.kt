package app.camera

import callbacks.CompletionCallback
import com.belritra.datacapture.core.source.FrameSourceState

/**
 * Turns the camera's frame source on, on the camera thread; the callback hears when it is on.
 * kind tells the callers apart.
 */
class CameraStartTask(val camera: CameraController, val callback: CompletionCallback, val kind: Int) : Runnable {
    override fun run() {
        camera.frameSource?.setState(FrameSourceState.ON, callback)
    }
}
