package app.popover.placement

/**
 * How a popover is placed against its anchor.
 */
enum class PopoverPlacement {
    DEFAULT,
}
