package barcode.count.tracking

import barcodes.TrackedBarcodeData
import com.belritra.datacapture.barcode.tracking.internal.module.data.NativeCluster

/**
 * A cluster of a count session: the native cluster and, of the session's tracked and unscanned
 * barcodes, those the engine grouped into it.
 */
class ClusterModel(val nativeCluster: NativeCluster, tracked: Collection<*>, unscanned: Collection<*>) {
    val trackedBarcodes: List<TrackedBarcodeData> = (tracked + unscanned)
        .filterIsInstance<TrackedBarcodeData>()
        .filter { it.impl.nativeObject.cluster === nativeCluster }
        .distinctBy { it.identifier }
}
