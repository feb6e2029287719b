package app.actionmenu

/**
 * The indicator a popover is placed against: its center point (x, y) and its box size, in pixels.
 */
data class PopoverIndicatorData(
    val x: Int,
    val y: Int,
    val width: Int,
    val height: Int
)
