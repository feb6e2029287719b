package app.recomposer

/**
 * A state cell holding one value (Compose's MutableState); policy says when a new value counts as
 * a change.
 */
open class MutableStateHolder(initial: Any?, @JvmField val policy: ComposeKey) {
    @Volatile
    var value: Any? = initial
}
