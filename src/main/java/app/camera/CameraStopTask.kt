package app.camera

import callbacks.CompletionCallback
import kotlin.jvm.functions.Function0
import com.belritra.datacapture.core.source.FrameSourceState

/**
 * Turns the camera's frame source off, on the camera thread; whenDone runs once it is off, and
 * the camera's own callback hears of it too. kind tells the callers apart.
 */
class CameraStopTask(val camera: CameraController, val whenDone: Function0<Unit>, val kind: Int) : Runnable {
    override fun run() {
        camera.frameSource?.setState(FrameSourceState.OFF, object : CompletionCallback {
            override fun onResult(value: Any?) {
                whenDone()
                camera.callback?.onResult(value)
            }
        })
    }
}
