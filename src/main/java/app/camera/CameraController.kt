package app.camera

import app.camera3.FrameSource
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The scanner's camera manager: keeps the frame source it drives and runs camera work one step at
 * a time on its own thread, so steps never overlap.
 */
class CameraController(var frameSource: FrameSource? = null) {
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    fun execute(task: Runnable) {
        executor.execute(task)
    }

    companion object {
        /** Runs the callback on the controller's camera thread, after the steps queued before it. */
        @JvmStatic
        fun runWithCallback(controller: CameraController, callback: () -> Any?) {
            controller.execute { callback() }
        }
    }
}
