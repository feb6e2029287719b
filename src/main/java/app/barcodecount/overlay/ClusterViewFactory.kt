package app.barcodecount.overlay

import android.content.Context
import android.view.View

/** Makes a cluster layer's view: kind 0 the frame layer, kind 1 the dot layer. */
class ClusterViewFactory(val context: Context, val kind: Int) : () -> View {
    override fun invoke(): View = when (kind) {
        0 -> BackHandlerCoroutine(context)
        1 -> ClusterDotView(context)
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
