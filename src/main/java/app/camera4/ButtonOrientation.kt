package app.camera4

/** The direction a group of controls is laid out in. */
enum class ButtonOrientation {
    HORIZONTAL,
    VERTICAL
}
