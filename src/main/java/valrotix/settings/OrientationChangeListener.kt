/*
 * On each orientation event, re-reads the rotation and calls the pause listener's handleClusterTap
 * when it differs from the stored lastRotation by exactly 2.
 */
package valrotix.settings

import android.content.Context
import android.view.OrientationEventListener
import com.facebook.react.devsupport.E_2
import kotlin.math.abs

class OrientationChangeListener(
    val scanView: PauseStateController,
    context: Context?
) : OrientationEventListener(context) {
    override fun onOrientationChanged(orientation: Int) {
        // display rotation for the view's context
        val rotation = E_2.q(scanView.context)
        if (abs(rotation - scanView.lastRotation) == 2) {
            scanView.pauseListener.handleClusterTap()
        }
        // Updated on every event, whether or not the handler ran.
        scanView.lastRotation = rotation
    }
}
