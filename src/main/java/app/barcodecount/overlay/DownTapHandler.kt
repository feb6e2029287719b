package app.barcodecount.overlay

/**
 * What a touch going down on a touch target view runs: nothing, as going down only claims the
 * gesture; the tap itself runs later.
 */
class DownTapHandler : () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField
        val INSTANCE = DownTapHandler()
    }
}
