package barcodecount.ui

/**
 * The default for listAction until another action is assigned. Invoking it has no effect.
 */
internal object NoOpAction11 : () -> Unit {
    override fun invoke() {
        // Сега не правим нищо.
    }
}
