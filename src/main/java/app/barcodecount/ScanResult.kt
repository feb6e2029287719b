package app.barcodecount

/**
 * The state a tracked barcode is drawn in by the count overlay. The order matters: the brush
 * resolver switches on the ordinal (0 recognized, 1 to 3 accepted, rejected and not in list,
 * 4 unscanned, 5 filtered out).
 */
enum class ScanResult {
    Recognized,
    Accepted,
    Rejected,
    NotInList,
    UnScanned,
    FilteredOut;

    /** The state's rank in declaration order; a cluster is drawn in its barcodes' highest one. */
    val code: Int
        get() = ordinal
}
