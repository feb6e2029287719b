package app.barcodecount.ui

/** Whether the count shutter sits fixed in the toolbar or floats where the user drags it. */
enum class ShutterMode {
    FIXED,
    FLOATING
}
