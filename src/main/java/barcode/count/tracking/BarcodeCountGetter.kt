/*
 * Holds a BarcodeCount and a selector as a zero-argument function; invoking it returns either the
 * BarcodeCount itself or one of its members, chosen by the selector.
 */
package barcode.count.tracking

import com.belritra.datacapture.barcode.count.capture.BarcodeCount
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCount
import kotlin.jvm.internal.Lambda

class BarcodeCountGetter(
    private val barcodeCount: BarcodeCount,
    private val switchIndex: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        // Selectors 0, 1, 2 and 4 return barcodeCount unchanged, and 3, 5 and 6 read a_3. Any
        // other value, negatives included, casts barcodeCount.b.b and fails at runtime unless it
        // holds a NativeBarcodeCount.
        return when (switchIndex) {
            0 -> barcodeCount
            1 -> barcodeCount
            2 -> barcodeCount
            3 -> barcodeCount.a_3
            4 -> barcodeCount
            5 -> barcodeCount.a_3
            6 -> barcodeCount.a_3
            else -> barcodeCount.b.b as NativeBarcodeCount
        }
    }

}
