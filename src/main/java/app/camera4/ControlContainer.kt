package app.camera4

import android.content.Context
import android.view.View
import app.capture.listeners.DispatchLambda
import com.belritra.datacapture.core.common.geometry.FloatWithUnit

/**
 * A group of controls placed on the capture view as one: laid out in a row or a column, with the
 * given spacing between neighbours.
 */
class ControlContainer(
    val context: Context,
    val orientation: ButtonOrientation,
    val spacing: FloatWithUnit,
    val controls: List<Control>
) : Control {
    // The group's row or column of control views, built on first use (DispatchLambda kind 5).
    private val layout by lazy(DispatchLambda(5, this))

    override fun view(): View = layout as View
}
