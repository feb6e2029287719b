package app.barcodecount.overlay

import android.content.Context
import android.view.View

/**
 * The layer of cluster frames; a tap on it is reported to the listener while clustering is
 * enabled.
 */
class BackHandlerCoroutine(context: Context) : View(context) {
    var listener: ControllerCallback? = null
    var clusteringEnabled = false

    init {
        setOnClickListener { if (clusteringEnabled) listener?.invoke(null) }
    }
}
