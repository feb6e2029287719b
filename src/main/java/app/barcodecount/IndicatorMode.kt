package app.barcodecount

/** How a barcode's view is shown: the full view, or only its status indicator (clusters). */
enum class IndicatorMode {
    Default,
    IndicatorOnly
}
