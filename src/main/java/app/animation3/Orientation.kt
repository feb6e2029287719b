package app.animation3

/**
 * The axis a scrollable or draggable element moves along.
 */
enum class Orientation {
    Vertical,
    Horizontal
}
