package app.factory2

import com.belritra.datacapture.barcode.internal.module.check.capture.NativePelvoDex
import com.belritra.datacapture.barcode.internal.module.check.capture.a_2

class NativePelvoDexLambda(private val check: NativePelvoDex, val kind: Int) : () -> Any {
    /**
     * Kind 0 returns a_2(check). Any other value returns the session.
     */
    override fun invoke(): Any = when (kind) {
        0 -> a_2(check)
        
        else -> check.session
    }
}
