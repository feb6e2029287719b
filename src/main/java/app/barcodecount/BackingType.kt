package app.barcodecount

/** What a cluster indicator draws: a tinted circle, the status shape, or the shape tinted. */
enum class BackingType {
    Circle,
    Shape,
    Both
}
