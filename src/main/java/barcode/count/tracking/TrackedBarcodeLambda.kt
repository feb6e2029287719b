/*
 * Returns one of three results for a native tracked barcode, chosen by a selector, behind a
 * zero-argument function. The result is a TrackedBarcode obtained through E0_2.k with the shared
 * ProxyCacheHolder cache, a newly built TrackedBarcode, or a BarcodeWrapper around the barcode it
 * carries. Nothing runs until invoke is called, and each call does the work again.
 */
package barcode.count.tracking

import com.horcrux.svg.E0_2
import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode
import proxy.ProxyCacheHolder
import db.TrackedBarcode
import barcode.BarcodeWrapper
import kotlin.jvm.internal.Lambda

class TrackedBarcodeLambda(private val trackedBarcode: NativeTrackedBarcode, private val switchIndex: Int) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return when (switchIndex) {
            // Selectors 0 and 3 through 14, and any value outside 0..14, all take this same call.
            // The cast fails at runtime if it returns anything other than a TrackedBarcode.
            0 -> E0_2.k(trackedBarcode, ProxyCacheHolder.cache, NativeTrackedBarcode::class, trackedBarcode) as TrackedBarcode
            // Selector 1 does not use ProxyCacheHolder.cache and builds a new TrackedBarcode on
            // each invoke.
            1 -> TrackedBarcode(trackedBarcode)
            // Selector 2 is the only one that yields a BarcodeWrapper, so a caller casting the
            // Any? result must know which selector it built.
            2 -> BarcodeWrapper(trackedBarcode.barcode)
            3 -> E0_2.k(trackedBarcode, ProxyCacheHolder.cache, NativeTrackedBarcode::class, trackedBarcode) as TrackedBarcode
            4 -> E0_2.k(trackedBarcode, ProxyCacheHolder.cache, NativeTrackedBarcode::class, trackedBarcode) as TrackedBarcode
            5 -> E0_2.k(trackedBarcode, ProxyCacheHolder.cache, NativeTrackedBarcode::class, trackedBarcode) as TrackedBarcode
            6 -> E0_2.k(trackedBarcode, ProxyCacheHolder.cache, NativeTrackedBarcode::class, trackedBarcode) as TrackedBarcode
            7 -> E0_2.k(trackedBarcode, ProxyCacheHolder.cache, NativeTrackedBarcode::class, trackedBarcode) as TrackedBarcode
            8 -> E0_2.k(trackedBarcode, ProxyCacheHolder.cache, NativeTrackedBarcode::class, trackedBarcode) as TrackedBarcode
            9 -> E0_2.k(trackedBarcode, ProxyCacheHolder.cache, NativeTrackedBarcode::class, trackedBarcode) as TrackedBarcode
            10 -> E0_2.k(trackedBarcode, ProxyCacheHolder.cache, NativeTrackedBarcode::class, trackedBarcode) as TrackedBarcode
            11 -> E0_2.k(trackedBarcode, ProxyCacheHolder.cache, NativeTrackedBarcode::class, trackedBarcode) as TrackedBarcode
            12 -> E0_2.k(trackedBarcode, ProxyCacheHolder.cache, NativeTrackedBarcode::class, trackedBarcode) as TrackedBarcode
            13 -> E0_2.k(trackedBarcode, ProxyCacheHolder.cache, NativeTrackedBarcode::class, trackedBarcode) as TrackedBarcode
            14 -> E0_2.k(trackedBarcode, ProxyCacheHolder.cache, NativeTrackedBarcode::class, trackedBarcode) as TrackedBarcode
            else -> E0_2.k(trackedBarcode, ProxyCacheHolder.cache, NativeTrackedBarcode::class, trackedBarcode) as TrackedBarcode
        }
    }

}
