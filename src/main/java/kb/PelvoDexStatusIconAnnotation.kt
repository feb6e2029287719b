package kb

import app.animation3.MultiTaskLambda
import ui.icons.StatusIconDrawable
import android.content.Context
import android.graphics.Color
import statusicon.Side
import app.pelvodex.highlight.HighlightDefaults
import barcode.BarcodeWrapper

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
    // Set by the overlay that shows the annotation; cleared when it is taken off.
    var clickListener: MultiTaskLambda? = null
    // Run after a click on the icon toggled its text; null runs nothing.
    var callback: (() -> Unit)? = null
    // Which side of the barcode the icon sits on (top until set); anchorChanged tells the overlay to
    // lay the label out again, and starts true so the first update lays it out.
    var anchor: Side = Side.TOP
    var anchorChanged: Boolean = true
    // Whether the label shows its indicator (the tip), and its background colour (none until set).
    var showsIndicator: Boolean = HighlightDefaults.defaultHasTip
    var backgroundColor: Int = Color.TRANSPARENT


    val hasTipObserver =
        PelvoDexStatusObserver(HighlightDefaults.defaultHasTip, this, 0)
    val anchorObserver =
        PelvoDexStatusObserver(HighlightDefaults.defaultAnchor, this, 1)



}
