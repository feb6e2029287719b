package app.bridge2

/**
 * The inspector-info block of a modifier that reports nothing to the layout inspector.
 */
class NoInspectorInfo private constructor() : (Any?) -> Unit {
    override fun invoke(info: Any?) {}

    companion object {
        @JvmField
        val INSTANCE = NoInspectorInfo()
    }
}
