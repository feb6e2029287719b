package valrotix.mode

import app.camera.BarcodeCountOverlayUiListener
import app.camera.ScanSettings2
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeValroTixScanningMode
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeValroTixScanningModeHandlerListener
import conversion.toSparkScanMode
import proxy.ProxyCacheHolder
import java.lang.ref.WeakReference

/**
 * Forwards native scanning mode changes to the internal listener after converting both modes with
 * toSparkScanMode.
 */
internal class ScanningModeForwarder(
    _ValroTixInternalScanningModeListener: BarcodeCountOverlayUiListener,
    _ValroTixStateManager: ScanSettings2
) : NativeValroTixScanningModeHandlerListener() {

    init {
        val proxyCache = ProxyCacheHolder.proxyCache
    }

    private val internalListener = _ValroTixInternalScanningModeListener

    /**
     * Held weakly so the forwarder does not keep the state manager alive. Once it has been
     * collected, mode changes are dropped.
     */
    private val stateRef = WeakReference(_ValroTixStateManager)

    override fun onScanningModeChanged(

        previousScanningMode: NativeValroTixScanningMode,
        newScanningMode: NativeValroTixScanningMode

    ): Unit {
        // Only forward while the state manager is still alive.
        stateRef.get() ?: return
        val from = previousScanningMode.toSparkScanMode()
        val to = newScanningMode.toSparkScanMode()
        internalListener.notifyScanningModeChanged(from, to)
    }

}
