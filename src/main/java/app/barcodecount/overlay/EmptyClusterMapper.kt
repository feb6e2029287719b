/*
 * Cluster callback that accepts any cluster and does nothing with it.
 */
package app.barcodecount.overlay

import com.belritra.datacapture.barcode.tracking.internal.module.data.NativeCluster

object EmptyClusterMapper : (NativeCluster) -> Unit {

    override fun invoke(cluster: NativeCluster) {}
}
