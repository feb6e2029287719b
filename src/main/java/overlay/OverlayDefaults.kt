package overlay

/**
 * The default overlay of a tracking mode: [attach] records each mode it was given to and the view
 * it is shown in (null when none).
 */
class OverlayDefaults private constructor() {
    private val attached = LinkedHashMap<Any, Any?>()

    @Synchronized
    fun attach(mode: Any, view: Any?) {
        attached[mode] = view
    }

    companion object {
        @JvmField
        val INSTANCE = OverlayDefaults()
    }
}
