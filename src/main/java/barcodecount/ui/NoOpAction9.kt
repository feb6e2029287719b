package barcodecount.ui

object NoOpAction9 : () -> Unit {
    override fun invoke() {
        // Сега не правим нищо.
    }
}
