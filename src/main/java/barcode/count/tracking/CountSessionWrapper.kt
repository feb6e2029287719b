/*
 * Wraps a native count session that is reached through a supplier function, and exposes its
 * clusters and tracked barcodes as lists of wrapper objects along with a lazily built scanning
 * state. Every property read calls the supplier again and builds fresh wrappers.
 */
package barcode.count.tracking

import lazyinit.LazyFactory
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountSession
import db.TrackedBarcode

class CountSessionWrapper(getImpl: () -> NativeBarcodeCountSession) {

    val _impl: () -> NativeBarcodeCountSession = getImpl

    // Created on first access; the initializer is handed this wrapper.
    val lazyState: Lazy<*> = LazyFactory.lazy(CountSessionLambda(this, 0))

    // The same lazy scanning state under the name its readers use.
    @Suppress("UNCHECKED_CAST")
    val stateHolder: Lazy<ScanningState>
        get() = lazyState as Lazy<ScanningState>

    /**
     * Each cluster calls the supplier twice more, so n clusters cost 2n+1 calls per read. Every
     * ClusterModel gets the session's whole tracked and unscanned collections, not just its own.
     */
    val clusters: List<ClusterModel>
        get() = _impl().clusters.map { cluster ->
            ClusterModel(
                cluster,
                _impl().trackedBarcodes.values,
                _impl().unscannedTrackedBarcodes
            )
        }

    /**
     * Only the map's values are wrapped and its keys are dropped.
     */
    val filteredTrackedBarcodes: List<TrackedBarcode>
        get() = _impl().filteredTrackedBarcodes.values.map {
            TrackedBarcode(it)
        }

    val trackedBarcodes: List<TrackedBarcode>
        get() = _impl().trackedBarcodes.values.map {
            TrackedBarcode(it)
        }

    /**
     * The native unscanned collection is mapped directly here, not through a map's values.
     */
    val unscannedTrackedBarcodes: List<TrackedBarcode>
        get() = _impl().unscannedTrackedBarcodes.map {
            TrackedBarcode(it)
        }
}
