package kb

// What shows an annotation: a tap on the highlight, or a tap together with a scan of the barcode.
enum class TrackingState {
    HIGHLIGHT_TAP,
    HIGHLIGHT_TAP_AND_BARCODE_SCAN,
}
