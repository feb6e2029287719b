/*
 * A deferred factory for a barcode wrapper. Kind 0 builds a new BarcodeWrapper on every call. Any
 * other kind returns the wrapper cached for this barcode under the NativeBarcode class, creating
 * it on first use.
 */
package app.factory2

import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode
import proxy.ProxyCacheHolder
import barcode.BarcodeWrapper

class NativeBarcodeLambda(private val barcode: NativeBarcode, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> BarcodeWrapper(barcode)
        
        1 -> ProxyCacheHolder.cache.getOrPut(NativeBarcode::class, barcode) {
            BarcodeWrapper(barcode)
        } as BarcodeWrapper
        
        else -> ProxyCacheHolder.cache.getOrPut(NativeBarcode::class, barcode) {
            BarcodeWrapper(barcode)
        } as BarcodeWrapper
    }
}
