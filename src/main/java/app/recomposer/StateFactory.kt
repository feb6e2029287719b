package app.recomposer

/**
 * Makes state cells (Compose's mutableStateOf and mutableFloatStateOf).
 */
object StateFactory {
    @JvmStatic
    fun mutableFloat(initial: Float): FloatStateHolder = FloatStateHolder(initial)

    @JvmStatic
    fun structuralPolicy(): ComposeKey = ComposeKey.STRUCTURAL

    /** A state whose value is calculation's result, worked out on each read (derivedStateOf). */
    @JvmStatic
    fun derivedState(calculation: () -> Any?): ReadableState = object : ReadableState {
        override val value: Any?
            get() = calculation()
    }

    @JvmStatic
    fun mutableState(initial: Any?, policy: ComposeKey): MutableStateHolder = MutableStateHolder(initial, policy)
}
