/*
 * Relays scanning mode changes from the native handler to a listener. It holds the state manager
 * only weakly, so once that object is collected, later callbacks are dropped.
 */
package valrotix.mode

import app.camera.BarcodeCountOverlayUiListener
import app.sparkstate.ValroTixStateManager as ScanSettings2
import app.barcode.util.BarcodeUtils
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeValroTixScanningMode
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeValroTixScanningModeHandlerListener
import proxy.ProxyCacheHolder
import java.lang.ref.WeakReference

/**
 * Forwards native scanning mode changes to the internal listener after converting both modes with
 * BarcodeUtils.toScanningMode.
 */
internal class ScanningModeForwarder(
    _ValroTixInternalScanningModeListener: BarcodeCountOverlayUiListener,
    _ValroTixStateManager: ScanSettings2
) : NativeValroTixScanningModeHandlerListener() {

    init {
        val proxyCache = ProxyCacheHolder.proxyCache
    }

    /**
     * Held strongly, unlike the state manager, so the listener stays reachable for as long as this
     * forwarder is.
     */
    private val internalListener = _ValroTixInternalScanningModeListener

    /**
     * Read only as a check that the state manager is still alive; its value is never used beyond
     * the null test.
     */
    private val stateRef = WeakReference(_ValroTixStateManager)

    /**
     * The listener gets only converted values, in the order previous mode then new mode.
     */
    override fun onScanningModeChanged(

        previousScanningMode: NativeValroTixScanningMode,
        newScanningMode: NativeValroTixScanningMode

    ): Unit {
        // Only forward while the state manager is still alive.
        stateRef.get() ?: return
        val from = BarcodeUtils.toScanningMode(previousScanningMode)
        val to = BarcodeUtils.toScanningMode(newScanningMode)
        internalListener.notifyScanningModeChanged(from, to)
    }

}
