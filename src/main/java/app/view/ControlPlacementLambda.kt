/*
 * Records control placement callbacks into collections owned by the caller: added controls,
 * removed controls, the caller's live control list, and each control's anchor and offset.
 */
package app.view

import app.camera4.Control
import app.controls.ControlAction
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.common.geometry.PointWithUnit

internal class ControlPlacementLambda(
	private val added: ArrayList<Control>,
	private val allControls: MutableList<Control>,
	private val removed: ArrayList<Control>,
	private val anchors: LinkedHashMap<Control, Anchor>,
	private val offsets: LinkedHashMap<Control, PointWithUnit>
) : Function4<Control, ControlAction, Anchor, PointWithUnit, Unit> {
	override fun invoke(
		control: Control,
		action: ControlAction,
		anchor: Anchor,
		offset: PointWithUnit
	) {
		// Any action other than ADD counts as a removal and also drops the control from
		// allControls; anchor and offset are stored either way, a later call for the same control
		// replacing them.
		if (action == ControlAction.ADD) {
			added.add(control)
		} else {
			allControls.remove(control)
			removed.add(control)
		}
		anchors.put(control, anchor)
		offsets.put(control, offset)
	}
}
