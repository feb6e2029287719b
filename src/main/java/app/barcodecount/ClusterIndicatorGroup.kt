package app.barcodecount

import android.view.View
import animation.AnimationHost
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.internal.sdk.common.geometry.e_2

/**
 * The indicator views of one cluster, laid out along the cluster's direction around its centre;
 * extent is the cluster's length.
 */
class ClusterIndicatorGroup(
    val host: AnimationHost.ViewHost,
    var center: Point,
    var extent: Float,
    var direction: e_2
) {
    val views = ArrayList<View>()
}
