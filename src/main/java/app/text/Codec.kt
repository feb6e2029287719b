package app.text

/**
 * Finds cursor boundaries (grapheme clusters) in a text. The Raw variants skip the check that the
 * found position is a boundary itself. -1 means there is none.
 */
interface Codec {
    fun nextBoundary(offset: Int): Int

    fun previousBoundary(offset: Int): Int

    fun nextBoundaryRaw(position: Int): Int

    fun previousBoundaryRaw(boundary: Int): Int
}
