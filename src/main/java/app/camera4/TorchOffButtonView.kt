package app.camera4

import android.content.Context
import android.view.View
import android.widget.ImageButton
import com.belritra.datacapture.core.ui.DataCaptureView
import java.lang.ref.WeakReference

/**
 * The zoom control: a button that switches between two zoom levels. iconsJson is the JSON of the
 * icons it was last given (zoomconfig.applyIcons); diagnostics keeps its state images.
 */
class TorchOffButtonView(context: Context) : Control {
    private val button = ImageButton(context)
    var iconsJson: String? = null
    val diagnostics = torchbutton.ZoomButtonImages()

    /** Zoomed out (TorchOnStateKey) until a tap zooms in; ZoomToggleAction flips it. */
    var zoomState: TorchZoomActionKey = TorchOnStateKey

    /** The capture view the control zooms, held weakly; empty until the control is placed on one. */
    var viewRef: WeakReference<DataCaptureView?> = WeakReference(null)

    /** Shows the image of the current state: the zoomed-in one (store) or the zoomed-out one (registry). */
    fun update() {
        button.setImageBitmap(if (zoomState === TorchOffStateKey) diagnostics.store else diagnostics.registry)
    }

    override fun view(): View = button
}
