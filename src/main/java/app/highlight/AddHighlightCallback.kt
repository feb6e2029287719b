package app.highlight

/** Called to add a highlight for a tracked barcode's data; the overlay decides how it is shown. */
fun interface AddHighlightCallback {
    fun invoke(trackId: Int, data: Any?)
}
