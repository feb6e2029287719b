package app.bridge2

import android.content.Context
import android.view.View
import androidx.compose.ui.layout.S_2
import androidx.compose.ui.layout.T
import app.links.LinkInfo
import app.tuples.ValuePair
import app.unit.PackedOffset
import app.barcodecount.ScanResult
import app.barcodecount.overlay.ClusterHighlightView
import app.barcodecount.overlay.ClusterOverlayController
import cluster.ClusterHighlight
import com.belritra.datacapture.core.internal.sdk.common.NativeWarning
import com.belritra.datacapture.core.ui.DataCaptureView
import db.TrackedBarcode
import ui.barcode.popover.PopoverCallbackFunction

/**
 * A step of the count overlay bound to two values; [kind] says which, and so how it is called.
 * Kind 9 (run): shows the context's warnings (first) in the status toast of the capture view
 * (second). Kind 14 (called with a status): the brush the provider (first) gives the barcode
 * (second) in that status. Kind 15 (run): shows the highlights (second) on the controller's (first) cluster
 * layer. Kind 16 (called without arguments): makes the cluster highlight view for the context
 * (first). Kind 8 (called with a placement scope): places a text layout's children, each inline
 * content placeable of first at its offset and each text range placeable of second where its
 * range's policy says.
 */
class DispatchLambda(val kind: Int, val first: Any?, val second: Any?) : Runnable, () -> Any?, (Any?) -> Any? {
    override fun run() {
        when (kind) {
            9 -> {
                val view = second as DataCaptureView
                view.l.toastLabel.text = (first as List<*>).joinToString("\n") { (it as NativeWarning).message }
                view.l.visibility = View.VISIBLE
            }
            15 -> {
                val controller = first as ClusterOverlayController
                val view = controller.clusterLayer.view() as ClusterHighlightView
                view.clusters.clear()
                (second as List<*>).forEach { view.clusters.add(it as ClusterHighlight) }
                view.invalidate()
            }
            else -> throw IllegalArgumentException("Kind $kind is not run")
        }
    }

    override fun invoke(): Any? = when (kind) {
        16 -> ClusterHighlightView(first as Context)
        else -> throw IllegalArgumentException("Kind $kind takes no call without arguments")
    }

    override fun invoke(argument: Any?): Any? = when (kind) {
        8 -> {
            val scope = argument as S_2
            (first as List<*>?)?.forEach {
                val pair = it as ValuePair
                S_2.j(scope, pair.first as T, (pair.second as PackedOffset).packedValue)
            }
            (second as List<*>?)?.forEach {
                val pair = it as ValuePair
                S_2.j(scope, pair.first as T, (pair.second as LinkInfo).offset)
            }
            Unit
        }
        14 -> (first as PopoverCallbackFunction).invoke(second as TrackedBarcode, argument as ScanResult)
        else -> throw IllegalArgumentException("Kind $kind takes no call with an argument")
    }
}
