package app.recomposer

/** A float state cell under its obfuscated name: f sets the value. */
class e0_2(initial: Float) : FloatStateHolder(initial) {
    fun f(value: Float) {
        setFloat(value)
    }
}
