package app.recomposer

/** A float state cell: f sets the value. */
class MutableFloatState(initial: Float) : FloatStateHolder(initial) {
    fun f(value: Float) {
        setFloat(value)
    }
}
