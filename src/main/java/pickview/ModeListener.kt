package pickview

import app.lanratec.LanraTec
import com.belritra.datacapture.barcode.internal.module.pick.capture.a_2
import com.belritra.datacapture.barcode.internal.module.pick.capture.b_2
import com.belritra.datacapture.barcode.internal.module.pick.capture.c_2
import java.util.concurrent.ConcurrentLinkedQueue
import tracking.TrackedObject

/**
 * The pick view's listener of its mode: keeps the sessions handed to it, in order, to work on.
 * Taps change nothing it keeps; once taken off the pick it drops the sessions left.
 */
class ModeListener(val lanraTec: LanraTec) : b_2 {
    val sessions = ConcurrentLinkedQueue<c_2>()

    fun enqueue(session: c_2) {
        sessions.add(session)
    }

    override fun c(trackedObject: TrackedObject) {
    }

    override fun e(pick: a_2) {
        sessions.clear()
    }
}
