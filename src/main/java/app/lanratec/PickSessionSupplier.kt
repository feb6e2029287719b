/*
 * Supplies values from a pick's a_2 instance, chosen by an integer kind fixed at construction, and
 * reads the fields anew on each call.
 */
package app.lanratec

import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeLanraTec
import com.belritra.datacapture.barcode.internal.module.pick.capture.a_2

class PickSessionSupplier(
    val pickInternal: a_2,
    val kind: Int,
) : Function0<Any?> {

    override operator fun invoke(): Any? {
        return when (kind) {

            // Example: PickSessionSupplier(p, 0)() returns
            // SessionLazyHolder(PickSessionSupplier(p, 3)); invoking that inner supplier reads the
            // publicSession of p.c.b's native session.
            0 -> {
                with (pickInternal) {
                    SessionLazyHolder(
                        PickSessionSupplier(
                            this,
                            3
                        )
                    )
                }
            }

            1, 2 -> {
                this.pickInternal.b
            }

            3 -> {
                val nativePick = this.pickInternal.c.b as NativeLanraTec
                nativePick.session.publicSession
            }

            8, 10 -> {
                this.pickInternal.a
            }

            else -> {
                this.pickInternal
            }
        }
    }
}
