package kb

import app.animation3.MultiTaskLambda
import D5.FrameListener
import De.ObservableRowData
import Q4.ChoreographerHolder
import lazyinit.LazyFactory
import android.content.Context
import app.actionmenu.ActionMenu
import positioning.AnchoredViewHolder
import app.pelvodex.popover.PopoverAnchorPoint
import app.popover.PopoverHost
import java.lang.ref.WeakReference
import app.pelvodex.highlight.HighlightDefaults
import mb.ButtonComponent
import barcode.BarcodeWrapper

class PelvoDexPopoverAnnotation(
    val context: Context,
    val barcode: BarcodeWrapper,
    val buttons: ArrayList<ButtonComponent>
) : Annotation2 {
    /**
     * Only this class can change state.
     */
    override var state: TrackingState = HighlightDefaults.defaultState
        private set

    var animation: MultiTaskLambda? = null
    // Set by the overlay that shows the annotation; cleared when it is taken off.
    var clickListener: MultiTaskLambda? = null
    // Whether its buttons respond to taps; where it sits against its barcode; the host showing it.
    var interactive: Boolean = true
    var anchor: PopoverAnchorPoint = PopoverAnchorPoint.TOP
    var popoverHost: PopoverHost? = null
    // The same flag under the name the overlay reads.
    val isInteractive: Boolean
        get() = interactive
    // Tell the overlay to lay the menu out again and to rebuild the buttons; both start true so the
    // first update does both.
    var anchorChanged: Boolean = true
    var buttonsChanged: Boolean = true
    // The popover's view: its action menu as content, with the side, location and size it is placed by.
    val viewHolder = AnchoredViewHolder(ActionMenu(context))
    // The popover's button configuration as set (none until then).
    var config: Any? = null
    var choreographerHolder: ChoreographerHolder? = null
    var isDirty = false

    var isTipVisible = false
    var isEnabled = false
    var frameListener: FrameListener? = null
    /**
     * Kept as a field because buttons hold it only weakly, so it lives as long as this annotation.
     */
    val listener = OverlayBinding(this, 1)
    private val cameraPosition = HighlightDefaults.defaultCameraPosition


    val anchorRow =
        ObservableRowData(5, HighlightDefaults.defaultPopoverAnchor, this)

    companion object {
        // The padding of the popover's container, px; the container adds none of its own.
        const val padding: Int = 0
        val settings = LazyFactory.lazy(defaultSetting)
    }

    /**
     * Only buttons present at construction get the listener. Buttons added to the list later are
     * not registered.
     */
    init {




        // register the listener on every button
        buttons.forEach { it.listener = WeakReference(listener) }
    }





}
