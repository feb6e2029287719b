package app.tracking.cluster

import android.content.Context
import android.widget.FrameLayout
import com.belritra.datacapture.barcode.tracking.internal.module.data.NativeCluster

/**
 * The view of a cluster of tracked barcodes drawn as a bubble; listener hears which cluster was tapped.
 */
class ClusterBubbleView(context: Context) : FrameLayout(context) {
    var listener: ((NativeCluster) -> Unit)? = null
}
