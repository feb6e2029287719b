package app.camera4

import android.content.Context
import android.view.View
import android.widget.ImageButton

/**
 * The zoom control: a button that switches between two zoom levels. iconsJson is the JSON of the
 * icons it was last given (zoomconfig.applyIcons); diagnostics keeps its state images.
 */
class TorchOffButtonView(context: Context) : Control {
    private val button = ImageButton(context)
    var iconsJson: String? = null
    val diagnostics = torchbutton.ZoomButtonImages()

    override fun view(): View = button
}
