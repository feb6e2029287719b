package app.barcodecount.overlay

/**
 * An action of the capture overlay, by kind: 6 marks its focus request as finished.
 */
class OverlayAction(private val overlay: BarcodeCountCaptureOverlay, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            6 -> overlay.focusFinished = true
            else -> throw IllegalStateException("unknown overlay action $kind")
        }
    }
}
