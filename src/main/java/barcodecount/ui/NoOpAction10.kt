package barcodecount.ui

object NoOpAction10 : () -> Unit {
    override fun invoke() {
        // Сега не правим нищо.
    }
}
