/*
 * Produces a value by mode: mode 0 builds a cluster layer view that fills its parent and inserts
 * it into highlightsFrame, and any other mode tears down every cluster group and returns Unit.
 */
package app.barcodecount

import android.view.ViewGroup
import app.barcodecount.overlay.ClusterHighlightView as ClusterLayerView

internal class IndicatorLambda(
    val overlay: BarcodeCountOverlay,
    val mode: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (mode) {
            0 ->
                ClusterLayerView(overlay.layerManager.context)
                    .apply {
                        layoutParams =
                            ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT,
                            )
                        // Index 0 makes it the first child of highlightsFrame, so it is drawn
                        // before the frame's other children.
                        this@IndicatorLambda.overlay.layerManager.highlightsFrame.addView(this, 0)
                    }

            else -> {
                // Detach all cluster views and forget the clusters
                val groups = overlay.viewFactory.clusters
                for (group in groups.values) {
                    for (view in group.views) {
                        (view.parent as? ViewGroup)?.removeView(view)
                    }
                    group.views.clear()
                }
                groups.clear()
                Unit
            }
        }
}
