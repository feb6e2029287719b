package app.camera4

import android.content.Context
import android.view.View
import android.widget.ImageButton

/**
 * The torch control: a button that switches the camera's torch. settingsJson is the JSON of the
 * settings it was last given (torchconfig.applyTorchSettings); frameListener keeps its on/off images.
 */
class TorchButtonState(context: Context) : Control {
    private val button = ImageButton(context)
    var settingsJson: String? = null
    val frameListener = torchbutton.TorchButtonFrameListener()

    override fun view(): View = button
}
