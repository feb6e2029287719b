package app.sync

import app.animation3.Orientation

/**
 * Kind 0 restores a text field's scroll state from what ScrollSaveLambda saved ([offset,
 * vertical]); kind 1 is the placement block of a layout with nothing to place.
 */
class UriPatternRoute private constructor(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            val values = arg as List<*>
            val orientation = if (values[1] as Boolean) Orientation.Vertical else Orientation.Horizontal
            TextFieldScrollState(orientation, values[0] as Float)
        }
        else -> Unit
    }

    companion object {
        @JvmField
        val RESTORE_SCROLL = UriPatternRoute(0)

        @JvmField
        val EMPTY_PLACEMENT = UriPatternRoute(1)
    }
}
