package app.actionmenu

/**
 * Which way an action menu or popover lays out its buttons: side by side or stacked.
 */
enum class Orientation {
    HORIZONTAL,
    VERTICAL
}
