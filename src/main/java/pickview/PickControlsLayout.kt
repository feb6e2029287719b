package pickview

import android.content.Context
import app.camera4.Control
import app.camera4.LinearControlGroup
import app.camera4.TorchButtonState
import app.camera4.TorchOffButtonView

/**
 * The pick view's controls: its torch and zoom buttons and the group that joins buttons sharing an
 * anchor (each made on first use), and the controls placed now.
 */
class PickControlsLayout(context: Context) {
    val torchButton: Lazy<Control> = lazy { TorchButtonState(context) }
    val zoomButton: Lazy<Control> = lazy { TorchOffButtonView(context) }
    val controlGroup: Lazy<Any> = lazy { LinearControlGroup(context) }

    @Volatile
    var controls: List<Control> = emptyList()
}
