package app.camera4

import android.content.Context
import com.belritra.datacapture.core.common.geometry.FloatWithUnit
import com.belritra.datacapture.core.common.geometry.MeasureUnit

/**
 * Builds a [ControlContainer]: the controls, their orientation (vertical unless set) and the
 * spacing between them (none unless set).
 */
class LinearControlGroup(val context: Context) {
    var orientation: ButtonOrientation = ButtonOrientation.VERTICAL
    var spacing: FloatWithUnit = FloatWithUnit(0f, MeasureUnit.PIXEL)
    private val controls = ArrayList<Control>()

    /** Replaces the controls added so far. */
    fun setControls(list: List<Control>) {
        controls.clear()
        controls.addAll(list)
    }

    fun addControls(list: List<Control>) {
        controls.addAll(list)
    }

    // The container gets its own copy, so later changes to this builder leave it as built.
    fun build(): Control = ControlContainer(context, orientation, spacing, ArrayList(controls))
}
