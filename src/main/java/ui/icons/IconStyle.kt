package ui.icons

// The background shape drawn behind a status icon ("square" or "circle" from JavaScript).
enum class IconStyle {
    SQUARE,
    CIRCLE,
}
