package app.sync

import app.animation3.Orientation

/**
 * Restores a text field's scroll state from what ScrollSaveLambda saved ([offset, vertical]).
 */
class UriPatternRoute private constructor() : (Any?) -> TextFieldScrollState? {
    override fun invoke(saved: Any?): TextFieldScrollState? {
        val values = saved as List<*>
        val orientation = if (values[1] as Boolean) Orientation.Vertical else Orientation.Horizontal
        return TextFieldScrollState(orientation, values[0] as Float)
    }

    companion object {
        @JvmField
        val RESTORE_SCROLL = UriPatternRoute()
    }
}
