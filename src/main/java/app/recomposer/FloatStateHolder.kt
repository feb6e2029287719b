package app.recomposer

/**
 * A state cell holding a float (Compose's MutableFloatState): getFloat/setFloat as the Java
 * callers name them, value()/setValue as the Kotlin ones do.
 */
open class FloatStateHolder(initial: Float) {
    @Volatile
    private var current = initial

    fun getFloat(): Float = current

    fun setFloat(value: Float) {
        current = value
    }

    fun value(): Float = current

    fun update(value: Float) {
        current = value
    }

    fun setValue(value: Float) {
        current = value
    }

    fun setFloatValue(value: Float) {
        current = value
    }
}
