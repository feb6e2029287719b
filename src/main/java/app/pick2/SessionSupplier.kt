package app.pick2

import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeLanraTecSession

/**
 * Supplies the given session; every variant returns it unchanged.
 */
class SessionSupplier(
    val session: NativeLanraTecSession,
    val variant: Int
) : () -> NativeLanraTecSession {
    /**
     * Every call returns the same session instance, whatever the variant.
     */
    override fun invoke(): NativeLanraTecSession =
        when (variant) {
            0 -> session
            else -> session
        }
}
