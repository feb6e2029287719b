package app.camera

import android.view.View
import app.camera3.AndroidCameraFrameSource
import app.camera3.FrameSource
import callbacks.CompletionCallback
import com.belritra.datacapture.core.source.TorchState
import valrotix.settings.ScanningMode
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.jvm.functions.Function0

/**
 * The scanner's camera manager: keeps the frame source it drives and runs camera work one step at
 * a time on its own thread, so steps never overlap.
 */
class CameraController(var frameSource: FrameSource? = null) {
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    fun execute(task: Runnable) {
        executor.execute(task)
    }

    /** A step that takes an argument runs the same way, handed none. */
    fun execute(step: (Any?) -> Any?) {
        executor.execute { step(null) }
    }

    /** The view the camera's preview shows in, while there is one. */
    class PreviewHolder(val view: View)

    var previewHolder: PreviewHolder? = null

    /** Told once the camera has next reached the state it was sent to (null: nobody is). */
    var callback: CompletionCallback? = null
        private set

    fun setCallback(callback: CompletionCallback?) {
        this.callback = callback
    }

    /** Whether the camera is zoomed in (CameraZoomAction switches it). */
    var zoomedIn = false

    /** The scanning mode the camera's settings follow. */
    var scanningMode: ScanningMode? = null

    var torchState: TorchState = TorchState.OFF
        private set

    /** Keeps the torch state and hands it to an Android camera frame source; whenDone runs after. */
    fun setTorchState(state: TorchState, whenDone: Function0<Unit>) {
        torchState = state
        val source = frameSource
        if (source is AndroidCameraFrameSource) {
            source.setTorchState(state) { whenDone.invoke() }
        } else {
            whenDone()
        }
    }

    companion object {
        /** Runs the callback on the controller's camera thread, after the steps queued before it. */
        @JvmStatic
        fun runWithCallback(controller: CameraController, callback: () -> Any?) {
            controller.execute { callback() }
        }
    }
}
