package app.barcodecount.focus

/**
 * Told when a focus request has finished; runs the action it was made with (kind 5 is the
 * capture overlay's refocus).
 */
class FocusCallback(val kind: Int, private val action: () -> Unit) {
    fun onFocusFinished() {
        action()
    }
}
