package app.barcode.tracking

import app.holder.ProxyCacheHolder
import com.belritra.datacapture.barcode.batch.internal.module.capture.NativeBarcodeTrackingSession

internal class BarcodeTrackingSessionProxy(private val _NativeBarcodeTrackingSession: NativeBarcodeTrackingSession) {

    /**
     * Shares the ProxyCacheHolder cache that the tracking listener also uses.
     */
    private val proxyCache = ProxyCacheHolder.proxyCache

}
