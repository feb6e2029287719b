package app.camera4

import android.content.Context
import android.view.View
import android.widget.ImageButton
import app.camera3.AndroidCameraFrameSource
import app.torch.TorchStateStore
import com.belritra.datacapture.core.source.TorchState

/**
 * The torch control: a button that switches the camera's torch. settingsJson is the JSON of the
 * settings it was last given (torchconfig.applyTorchSettings); frameListener keeps its on/off images.
 */
class TorchButtonState(context: Context) : Control {
    private val button = ImageButton(context)
    var settingsJson: String? = null
    val frameListener = torchbutton.TorchButtonFrameListener()

    /** Whether the camera of the frame source has a torch, as the button shows it. */
    val torchStore = TorchStateStore()

    /** The camera frame source whose torch the button switches; null until one is set. */
    var cameraFrameSource: AndroidCameraFrameSource? = null

    /** Switches the frame source's torch to state. */
    fun applyTorchState(state: TorchState) {
        cameraFrameSource?.setTorchState(state) {}
    }

    override fun view(): View = button
}
