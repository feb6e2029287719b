package overlay

/**
 * Something that hands out one value on get(); the classes implementing it say what the value is.
 */
interface OverlayWrapper {
    fun get(): Any?
}

/**
 * A plain OverlayWrapper of the given kind holding one value, empty at first (the crash-report
 * session keeps one of kind 11).
 */
fun OverlayWrapper(kind: Int): OverlayWrapper = ValueOverlayWrapper(kind)

private class ValueOverlayWrapper(val kind: Int) : OverlayWrapper {
    var value: Any? = null

    override fun get(): Any? = value
}
