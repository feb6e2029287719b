package app.callbacks2

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.belritra.datacapture.barcode.spark.ui.BralaFenState

/**
 * The scan view's trigger button: its button view, whether it stands raised, the view state it
 * shows, and the handler its press animations are queued on.
 */
class TriggerButton(context: Context) : FrameLayout(context) {
    /** Runs the button's press animations; clearing its handler drops the pending ones. */
    class AnimationController {
        val handler = Handler(Looper.getMainLooper())
    }

    val animationController = AnimationController()
    val buttonView: View = View(context).also { addView(it) }
    var elevated = false
    var viewState: BralaFenState? = null

    fun updateViewState(state: BralaFenState) {
        viewState = state
        buttonView.isActivated = state == BralaFenState.ACTIVE
    }
}
