/*
 * Returns a value tied to the BarcodeBatch on each call, chosen by mode: 0 to 2 give the batch
 * itself, 3 gives its mode, and any other mode gives its tracking holder cast to
 * NativeBarcodeTracking.
 */
package app.barcode.tracking

import com.belritra.datacapture.barcode.batch.internal.module.capture.NativeBarcodeTracking

class OwnerValueSupplier(@JvmField val owner: BarcodeBatch, @JvmField val mode: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when(mode) {
            0 -> {
                owner
            }
            1 -> {
                owner
            }
            2 -> {
                owner
            }
            3 -> {
                owner.mode
            }
            else -> {
                val tracking = owner.tracking
                tracking.holder as NativeBarcodeTracking
            }
        }
    }
}
