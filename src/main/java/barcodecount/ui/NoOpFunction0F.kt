package barcodecount.ui

object NoOpFunction0F : Function0<Unit> {

    /**
     * No-op Function0: invoke returns immediately without any side effects.
     */
    override fun invoke() {}
}
