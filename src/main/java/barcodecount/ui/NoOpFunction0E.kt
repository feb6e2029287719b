package barcodecount.ui

object NoOpFunction0E : Function0<Unit> {

    /**
     * Calling invoke here changes nothing and simply returns Unit.
     */
    override fun invoke() {}
}
