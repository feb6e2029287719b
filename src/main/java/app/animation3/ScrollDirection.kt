package app.animation3

/** The axis a list scrolls along. */
enum class ScrollDirection {
    Vertical,
    Horizontal,
}
