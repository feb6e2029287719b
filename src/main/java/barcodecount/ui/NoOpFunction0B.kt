package barcodecount.ui

object NoOpFunction0B : Function0<Unit> {

    /**
     * An empty Function0: calling it has no effect at all.
     */
    override fun invoke() {}
}
