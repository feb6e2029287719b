package kb

import D.MultiTaskLambda
import Re.StatusIconDrawable
import android.content.Context
import app.pelvodex.highlight.HighlightDefaults
import xb.BarcodeWrapper

/**
 * isDirty starts true, so the annotation counts as changed before any property is set.
 */
class PelvoDexStatusIconAnnotation(
    val context: Context,
    val barcode: BarcodeWrapper,
) : Annotation2 {

    // set whenever an observed property changes
    var isDirty: Boolean = true

    /**
     * icon, text, textSize and textColor are plain vars, so changing them does not set isDirty.
     */
    var icon: StatusIconDrawable? = HighlightDefaults.defaultIcon
    var text: String? = null
    var textSize: Int = HighlightDefaults.defaultTextSize
    var textColor: Int = HighlightDefaults.defaultTextColor


    override var state: TrackingState = HighlightDefaults.defaultStatusState

    var animation: MultiTaskLambda? = null


    val hasTipObserver =
        PelvoDexStatusObserver(HighlightDefaults.defaultHasTip, this, 0)
    val anchorObserver =
        PelvoDexStatusObserver(HighlightDefaults.defaultAnchor, this, 1)



}
