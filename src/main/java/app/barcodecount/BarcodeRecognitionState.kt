package app.barcodecount

/** Whether a tracked barcode was scanned, is still unscanned, or was filtered out. */
enum class BarcodeRecognitionState {
    SCANNED,
    UNSCANNED,
    FILTERED_OUT
}
