package barcodecount.ui

/**
 * The default for exitAction until another action is assigned. Invoking it has no effect.
 */
object NoOpAction5 : () -> Unit {
    override fun invoke() {
        // Сега не правим нищо.
    }
}
