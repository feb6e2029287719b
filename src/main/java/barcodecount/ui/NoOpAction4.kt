package barcodecount.ui

/**
 * A single stateless instance. Invoking it has no effect, so it can stand wherever an action is
 * required.
 */
object NoOpAction4 : () -> Unit {
    override fun invoke() {
        // Сега не правим нищо.
    }
}
