package overlay

/**
 * Holder of one value whose role its kind gives (the crash-report session keeps one of kind 11).
 * Starts empty.
 */
class OverlayWrapper(val kind: Int) {
    var value: Any? = null
}
