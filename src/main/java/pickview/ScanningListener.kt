package pickview

/** The pick view's listener of scanning: records whether it observes a mode now. */
class ScanningListener {
    @Volatile
    var observed: LanraTecModeListeners? = null

    fun onObservationStarted(mode: LanraTecModeListeners) {
        observed = mode
    }
}
