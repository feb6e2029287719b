package app.text

/**
 * Text ranges packed in a long (start high, end low); EMPTY is the collapsed range at 0.
 */
object FocusBoundsComparator {
    const val EMPTY: Long = 0L
}
