package barcodecount.ui

object NoOpFunction0C : Function0<Unit> {

    /**
     * Invoking this Function0 performs no action and returns Unit.
     */
    override fun invoke() {}
}
