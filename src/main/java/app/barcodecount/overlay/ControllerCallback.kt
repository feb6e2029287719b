package app.barcodecount.overlay

/**
 * Reports a tap on a cluster layer to its controller; [kind] 0 is the dot layer, 1 the frame
 * layer. Either way the controller redraws its layers with the current clustering state.
 */
class ControllerCallback(val controller: ClusterOverlayController, val kind: Int) : (Any?) -> Unit {
    override fun invoke(cluster: Any?) {
        controller.update()
    }
}
