package app.torch

/** Records in the store whether the torch is available. */
class TorchStateUpdate(private val store: TorchStateStore, private val available: Boolean) : Runnable {
    override fun run() {
        store.isTorchAvailable = available
    }
}
