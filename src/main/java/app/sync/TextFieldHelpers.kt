package app.sync

import kotlin.math.ceil

/**
 * Helpers of the text field's measuring.
 */
object TextFieldHelpers {
    /** The smallest whole number of pixels that holds value. */
    @JvmStatic
    fun ceilToInt(value: Float): Int = ceil(value).toInt()
}
