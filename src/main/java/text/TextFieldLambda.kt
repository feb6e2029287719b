package text

/**
 * A lambda over a text field's scroller position, chosen by kind: kind 0 scrolls it by a delta,
 * within 0 and its maximum, and gives the part of the delta it used.
 */
class TextFieldLambda(private val kind: Int, private val position: TextFieldScrollerPosition) : (Float) -> Float {
    override fun invoke(delta: Float): Float {
        if (kind != 0) throw IllegalArgumentException("Unknown kind $kind")
        val offset = position.offsetState.floatValue
        val newOffset = (offset + delta).coerceIn(0f, position.maximumState.floatValue)
        position.offsetState.floatValue = newOffset
        return newOffset - offset
    }
}
