package app.actionmenu

/**
 * The side of its indicator a popover was last placed on, in the order of AnchorPlacer's side
 * codes (1 to 4): TOP (placed below the indicator), BOTTOM (above it), LEFT and RIGHT.
 */
enum class Side {
    TOP,
    BOTTOM,
    LEFT,
    RIGHT
}
