package app.camera4

import android.content.Context
import android.view.View
import android.widget.ImageButton
import com.belritra.datacapture.core.source.CameraPosition

/**
 * The camera switch control: a button that switches between the primary and the secondary camera.
 * settingsJson is the JSON of the settings it was last given (cameraconfig.applyCameraSettings).
 */
class CameraControl(context: Context) : Control {
    private val button = ImageButton(context)
    var primaryCamera: CameraPosition = CameraPosition.WORLD_FACING
    var secondaryCamera: CameraPosition = CameraPosition.USER_FACING
    var settingsJson: String? = null

    override fun view(): View = button
}
