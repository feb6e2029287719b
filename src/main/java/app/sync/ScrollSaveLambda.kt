package app.sync

import app.animation3.Orientation

/**
 * Saves a text field's scroll state as [offset, vertical].
 */
object ScrollSaveLambda : (Any?, TextFieldScrollState) -> Any? {
    override fun invoke(scope: Any?, state: TextFieldScrollState): Any? =
        listOf(state.scrollOffset.getFloat(), state.orientation.value == Orientation.Vertical)
}
