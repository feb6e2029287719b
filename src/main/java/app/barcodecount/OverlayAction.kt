package app.barcodecount

import overlays.IndicatorLayer

/**
 * A step of the count overlay ([overlay]); [kind] says which. Kind 0 makes the layer that draws
 * the filtered-out barcodes' outlines (on top of the overlay container). Kinds 1 and 2 run after
 * the views were cleared or the overlay reset: the layer, if made, is redrawn, and a reset also
 * drops the cluster indicator groups.
 */
internal class OverlayAction(val overlay: BarcodeCountOverlay, val kind: Int) : () -> IndicatorLayer? {
    override fun invoke(): IndicatorLayer? = when (kind) {
        0 -> {
            val container = overlay.layerManager.highlightsFrame
            IndicatorLayer(container.context).also { container.addView(it) }
        }
        1 -> {
            layerIfMade()?.invalidate()
            null
        }
        2 -> {
            layerIfMade()?.invalidate()
            overlay.viewFactory.clusters.clear()
            null
        }
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }

    private fun layerIfMade(): IndicatorLayer? =
        if (overlay.lazyClusterLayer.isInitialized()) overlay.lazyClusterLayer.value else null
}
