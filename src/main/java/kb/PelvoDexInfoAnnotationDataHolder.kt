/*
 * Bundles an info annotation's optional barcode data, width, anchor, tip flag and tip colour,
 * tap-area flag and tap dispatcher.
 */
package kb

import app.callbacks2.LambdaDispatcher
import lb.AnnotationAnchor
import lb.ComponentStatus

data class PelvoDexInfoAnnotationDataHolder(
    val barcodeData: String?,
    val width: ComponentStatus,
    val anchor: AnnotationAnchor,
    val hasTip: Boolean,
    val tipColor: Int,
    val isEntireAnnotationTappable: Boolean,
    val annotationTapped: LambdaDispatcher
)
