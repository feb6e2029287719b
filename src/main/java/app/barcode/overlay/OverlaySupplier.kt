package app.barcode.overlay

/** Supplies the same overlay whatever the [index] */
class OverlaySupplier(
    val overlay: BarcodeCountOverlay,
    val index: Int
) : () -> BarcodeCountOverlay {
    override fun invoke(): BarcodeCountOverlay {
        // Both branches return the same overlay, so index never changes the result.
        return if (index == 0) overlay else overlay
    }
}
