package app.sync

import kotlin.math.ceil

/**
 * Helpers of the text field's measuring.
 */
object TextFieldHelpers {
    /** The keyboard options a text field's state takes. */
    @JvmField
    val defaultDirection = ScrollDirection()

    /** The smallest whole number of pixels that holds value. */
    @JvmStatic
    fun ceilToInt(value: Float): Int = ceil(value).toInt()
}
