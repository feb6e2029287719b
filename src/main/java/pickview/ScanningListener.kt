package pickview

import com.belritra.datacapture.barcode.internal.module.pick.capture.a_2
import com.belritra.datacapture.barcode.internal.module.pick.capture.b_2
import tracking.TrackedObject

/**
 * The pick view's listener of scanning: records which pick it observes now, until it is taken off
 * that pick.
 */
class ScanningListener : b_2 {
    @Volatile
    var observed: a_2? = null

    fun onObservationStarted(mode: a_2) {
        observed = mode
    }

    override fun c(trackedObject: TrackedObject) {
    }

    override fun e(pick: a_2) {
        if (observed === pick) {
            observed = null
        }
    }
}
