package app.tracking.cluster

import android.content.Context
import android.widget.FrameLayout
import com.belritra.datacapture.barcode.tracking.internal.module.data.NativeCluster

/**
 * The view of a cluster of tracked barcodes; listener hears which cluster was tapped.
 */
class ClusterView(context: Context) : FrameLayout(context) {
    var listener: ((NativeCluster) -> Unit)? = null
}
