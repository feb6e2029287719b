package app.barcode.tracking

/**
 * The listener of a barcode batch mode: told when the mode starts and stops observing frames, and
 * of each session update with the frame it came from. Each argument is the proxy the shared cache
 * keeps for the native object.
 */
interface BarcodeBatchListener {
    fun onObservationStarted(barcodeBatch: Any)

    fun onObservationStopped(barcodeBatch: Any)

    fun onSessionUpdated(barcodeBatch: Any, session: Any, frameData: Any)
}
