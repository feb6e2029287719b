package app.scanner

/**
 * Takes the entry (an annotation's or a highlight's, with its view) built for a barcode, or null
 * when there is none.
 */
fun interface HighlightEntryConsumer {
    fun invoke(entry: Any?)
}
