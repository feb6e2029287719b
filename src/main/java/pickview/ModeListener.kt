package pickview

import com.belritra.datacapture.barcode.internal.module.pick.capture.c_2
import java.util.concurrent.ConcurrentLinkedQueue

/** The pick view's listener of its mode: keeps the sessions handed to it, in order, to work on. */
class ModeListener(val lanraTec: LanraTecMode) {
    val sessions = ConcurrentLinkedQueue<c_2>()

    fun enqueue(session: c_2) {
        sessions.add(session)
    }
}
