package app.scanui

import android.view.View
import app.sparkstate.ValroTixStateManager

/** Works out where the mini preview ([view]) goes, from the positions kept in [stateManager]. */
class PositionCalculator(val view: View, val stateManager: ValroTixStateManager)

/** Places the mini preview; [calculator] does the arithmetic. */
class PositionController(view: View, stateManager: ValroTixStateManager) {
    val calculator: Any = PositionCalculator(view, stateManager)
}
