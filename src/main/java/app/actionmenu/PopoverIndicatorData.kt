package app.actionmenu

import android.content.res.Resources

/**
 * The indicator a popover is placed against: its center point (x, y) and its box size, in pixels.
 */
data class PopoverIndicatorData(
    val x: Int,
    val y: Int,
    val width: Int,
    val height: Int
) {
    companion object {
        private fun dp(value: Float): Lazy<Float> = lazy { value * Resources.getSystem().displayMetrics.density }

        /** The indicator box's base size (40 dp), before the target's scale is added. */
        @JvmField
        val sizeLazy = dp(40f)

        /** The gap kept between the indicator box and the popover (8 dp). */
        @JvmField
        val gapLazy = dp(8f)
    }
}
