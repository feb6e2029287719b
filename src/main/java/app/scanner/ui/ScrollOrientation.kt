package app.scanner.ui

/** The axis a list scrolls along. */
enum class ScrollOrientation {
    Vertical,
    Horizontal,
}
