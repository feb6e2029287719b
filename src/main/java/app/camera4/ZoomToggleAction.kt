/*
 * Runs a no-argument action on a torch-off button view. Kind 0 asks the data capture view to zoom
 * in or out, flips the button's zoom state and refreshes the button, while any other kind only
 * refreshes it.
 */
package app.camera4

import com.belritra.datacapture.core.internal.module.ui.NativeDataCaptureView
import com.belritra.datacapture.core.ui.DataCaptureView
import kotlin.jvm.internal.Lambda

class ZoomToggleAction(
    val buttonView: TorchOffButtonView,
    val kind: Int
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                val button = buttonView
                // TorchOnStateKey triggers zoom in and becomes TorchOffStateKey; TorchOffStateKey
                // triggers zoom out and becomes TorchOnStateKey.
                val next: TorchZoomActionKey = when (button.zoomState) {
                    is TorchOnStateKey -> {
                        // When the view reference yields null no zoom is sent, yet the state below
                        // still flips.
                        val view: DataCaptureView? = button.viewRef.get()
                        if (view != null) {
                            (view.c.b as NativeDataCaptureView).performUiTriggeredZoomIn()
                        }
                        TorchOffStateKey
                    }
                    is TorchOffStateKey -> {
                        val view: DataCaptureView? = button.viewRef.get()
                        if (view != null) {
                            (view.c.b as NativeDataCaptureView).performUiTriggeredZoomOut()
                        }
                        TorchOnStateKey
                    }
                }
                button.zoomState = next
                // Update runs after the new state is stored, so it sees the flipped value.
                button.update()
            }
            else -> buttonView.update()
        }
    }
}
