/*
 * Tracks gesture state for a data capture view and rebuilds the view's controls from a parsed JSON
 * controls array. One constructor keeps a weak reference to a UI context with ControlBuilder as
 * delegate; the other wraps a DataSource in a CaptureAdapter and starts with hasFocusGesture set.
 * State, delay and activity queries go to the delegate or the CaptureAdapter depending on which
 * fields are set. DataCaptureViewHelper sets the gesture fields while creating gestures and calls
 * applyControls when it updates a view from JSON.
 */
package app.view

import android.content.Context
import app.camera4.Control
import app.controls.ControlAction
import app.controls.ControlBuilder
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.common.geometry.PointWithUnit
import com.belritra.datacapture.core.ui.DataCaptureView
import control.ControlsSource
import control.ViewControl
import data.DataSource
import gesture.SwipeToZoomHolder
import json.ItemListParser
import java.lang.ref.WeakReference
import measurement.CaptureAdapter
import state.ViewState

internal class ViewControlsHolder : ViewControl {

    var hasZoomGesture: Boolean
    var hasFocusGesture: Boolean
    var zoomGesture: SwipeToZoomHolder?
    var focusGesture: Any?
    var delegate: Any? = null
    /**
     * Holds either a WeakReference to a Context or a CaptureAdapter, depending on the constructor;
     * each reader casts it to the kind it expects.
     */
    val source: Any

    constructor(context: Context) {
        hasZoomGesture = false
        hasFocusGesture = false
        zoomGesture = null
        focusGesture = null
        source = WeakReference(context)
        delegate = ControlBuilder
    }

    constructor(
        gestures: ControlsSource,
        dataSource: DataSource,
    ) {
        delegate = null
        focusGesture = gestures
        zoomGesture = null
        source = CaptureAdapter(dataSource)
        hasFocusGesture = true
        hasZoomGesture = false
    }

    /**
     * When a delegate exists it is applied first, and its resulting state, not the incoming one,
     * is handed on to the CaptureAdapter.
     */
    override fun applyState(state: ViewState) {
        val del = delegate as ViewControl?
        var st = state

        if (del != null) {
            del.applyState(st)
            st = del.state
        }
        (source as CaptureAdapter).applyState(st)
    }

    /**
     * hasFocusGesture picks the source: true reads the CaptureAdapter's delay, false reads the
     * delegate's.
     */
    override fun getDelay(): Long =
        if (hasFocusGesture) {
            (source as CaptureAdapter).delay
        } else {
            (delegate as ViewControl).delay
        }

    /**
     * With hasFocusGesture set this always reports inactive; otherwise the delegate decides.
     */
    override fun isActive(): Boolean =
        if (hasFocusGesture) {
            false
        } else {
            (delegate as ViewControl).isActive
        }

    /**
     * Synchronized on the holder, so an inline call and a posted call cannot build their control
     * lists at the same time.
     */
    @Synchronized
    fun applyControls(view: DataCaptureView, parser: ItemListParser) {
        val addedControls = ArrayList<Control>()
        val removedControls = ArrayList<Control>()
        // A copy of the view's current controls; it is handed to buildControl, and the callback
        // removes any control reported as not added.
        val controls = view.controls.toMutableList()
        val anchors = LinkedHashMap<Control, Anchor>()
        val offsets = LinkedHashMap<Control, PointWithUnit>()
        val controlsArray = parser.getArray("controls")
        // Without a controls array nothing is reported, so every current control only goes through
        // view.i below.
        if (controlsArray != null) {
            val length = controlsArray.size.toInt()
            val context = view.context
            for (i in 0 until length) {
                val controlObj = controlsArray.getElementAt(i)
                // Lambda for placement
                val onPlaced: (Control, ControlAction, Anchor, PointWithUnit) -> Unit = { control, action, anchor, offset ->
                    if (action == ControlAction.ADD) {
                        addedControls.add(control)
                    } else {
                        // Removing the control here keeps it out of the first loop below; it is
                        // handled in the removed-controls loop instead.
                        controls.remove(control)
                        removedControls.add(control)
                    }
                    anchors[control] = anchor
                    offsets[control] = offset
                }
                ControlBuilder.buildControl(context, controlObj, controls, onPlaced)
            }
        }

        // Remaining controls go through view.i before any removed or added control is placed.
        for (control in controls) {
            view.i(control)
        }

        // Controls that were not added: view.i first, then placed again
        for (control in removedControls) {
            view.i(control)
            val anchor = anchors[control]
            val offset = offsets[control]
            // The callback always stores anchor and offset together, so any control in this list
            // has both recorded.
            if (anchor != null && offset != null) {
                view.c(control, anchor, offset)
            } else {
                view.b(control)
            }
        }

        // Add newly added controls
        for (control in addedControls) {
            val anchor = anchors[control]
            val offset = offsets[control]
            if (anchor != null && offset != null) {
                view.c(control, anchor, offset)
            } else {
                view.b(control)
            }
        }
    }

    /**
     * The delegate's state wins when a delegate exists; otherwise the CaptureAdapter's state is
     * returned.
     */
    override fun getState(): ViewState? {
        val del = delegate as ViewControl?
        return if (del != null) del.state else (source as CaptureAdapter).state as ViewState?
    }

}
