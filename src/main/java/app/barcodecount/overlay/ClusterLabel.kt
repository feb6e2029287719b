package app.barcodecount.overlay

import android.graphics.Path
import android.support.v4.media.session.b_2
import com.belritra.datacapture.barcode.tracking.internal.module.data.NativeCluster
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.common.geometry.Quadrilateral

class ClusterLabel(
    val cluster: NativeCluster?,
    val location: Quadrilateral,
    val count: Int,
) {

    val labelAnchor: Point
    val path: Path

    init {
        // Label anchor: the corner with the largest x - y, shifted horizontally
        // by labelOffsetX. On ties the earlier corner (top left first) is kept.
        val labelAnchorPoint = arrayOf(
            location.topLeft,
            location.topRight,
            location.bottomRight,
            location.bottomLeft
        ).maxBy { it.x - it.y }
        labelAnchor = Point(
            labelAnchorPoint.x + labelOffsetX,
            labelAnchorPoint.y
        )

        // The path covers the whole location, not just the anchor corner.
        path = b_2.i(location)
    }

    companion object {
        /**
         * Computed once, when the first label is built, then shared by every label; it does not
         * change afterwards.
         */
        private val labelOffsetX by lazy(
            StrokeWidthProvider
        )
    }
}
