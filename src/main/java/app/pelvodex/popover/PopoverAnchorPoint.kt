package app.pelvodex.popover

/**
 * Which side of its barcode a popover is anchored to.
 */
enum class PopoverAnchorPoint {
    TOP,
    BOTTOM,
    LEFT,
    RIGHT,
}
