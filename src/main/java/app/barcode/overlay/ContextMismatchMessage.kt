package app.barcode.overlay

/** Message for a [BarcodeCountOverlay] whose mode and view are attached to different data capture contexts */
object ContextMismatchMessage : () -> String {
    /**
     * The message text is produced only when this object is invoked.
     */
    override fun invoke(): String =
        "This overlay's mode and view are attached to different data capture contexts!"
}
