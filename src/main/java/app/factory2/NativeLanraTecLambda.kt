/*
 * A deferred getter whose kind selects the result: 0 builds a new a_2 around pick, 1 returns
 * pick's session, and any other value returns that session's scanningSession.
 */
package app.factory2

import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeLanraTec
import com.belritra.datacapture.barcode.internal.module.pick.capture.a_2

class NativeLanraTecLambda(private val pick: NativeLanraTec, val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> a_2(pick)
        
        1 -> pick.session
        
        else -> pick.session.scanningSession
    }
}
