/*
 * Copies a provider or the UI listener from the bridge onto its view, chosen by kind; each step is
 * skipped while view is null.
 */
package app.bridge4

public class ProviderSetter(public val bridge: ViewBridge, private val kind: Int) : () -> Unit {
    public override fun invoke(): Unit {
        when (kind) {
            0 -> bridge.view?.annotationProvider = bridge.annotationProvider
            1 -> bridge.view?.highlightProvider = bridge.highlightProvider
            2 -> bridge.view?.uiListener = bridge.viewUIListener
            else -> {
                bridge.view?.detachView()
                bridge.view?.scanSession?.startScanning()
            }
        }
    }
}
