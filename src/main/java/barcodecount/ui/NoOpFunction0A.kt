package barcodecount.ui

object NoOpFunction0A : Function0<Unit> {

    /**
     * Does nothing when invoked and returns Unit.
     */
    override fun invoke() {}
}
