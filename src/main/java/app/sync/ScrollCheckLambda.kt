package app.sync

/**
 * Whether a text field's scroll state can scroll on: kind 1 backward (it is scrolled past the
 * start), kind 0 forward (it is short of its maximum offset).
 */
class ScrollCheckLambda(private val state: TextFieldScrollState, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = when (kind) {
        1 -> state.scrollOffset.getFloat() > 0f
        else -> state.scrollOffset.getFloat() < state.maxScrollOffset.getFloat()
    }
}
