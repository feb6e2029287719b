package barcodecount.ui

object NoOpFunction0D : Function0<Unit> {

    /**
     * A Function0 whose invoke body is empty, so nothing happens.
     */
    override fun invoke() {}
}
