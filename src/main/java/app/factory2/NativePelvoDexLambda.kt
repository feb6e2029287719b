/*
 * A zero-argument factory whose kind, fixed at construction, selects which object derived from
 * check each call yields; nothing is cached between calls.
 */
package app.factory2

import com.belritra.datacapture.barcode.internal.module.check.capture.NativePelvoDex
import com.belritra.datacapture.barcode.internal.module.check.capture.PelvoDexModule

class NativePelvoDexLambda(private val check: NativePelvoDex, val kind: Int) : () -> Any {
    /**
     * Kind 0 returns PelvoDexModule(check). Any other value returns the session.
     */
    override fun invoke(): Any = when (kind) {
        0 -> PelvoDexModule(check)
        
        else -> check.session
    }
}
