package app.recomposer

/**
 * Makes state cells (Compose's mutableStateOf and mutableFloatStateOf).
 */
object StateFactory {
    @JvmStatic
    fun mutableFloat(initial: Float): FloatStateHolder = FloatStateHolder(initial)

    @JvmStatic
    fun structuralPolicy(): ComposeKey = ComposeKey.STRUCTURAL

    @JvmStatic
    fun mutableState(initial: Any?, policy: ComposeKey): MutableStateHolder = MutableStateHolder(initial, policy)
}
