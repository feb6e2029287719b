/*
 * Wraps a native barcode tracking session and keeps a reference to the global cache from
 * ProxyCaches.
 */
package app.barcode.tracking

import proxy.ProxyCaches
import com.belritra.datacapture.barcode.batch.internal.module.capture.NativeBarcodeTrackingSession

internal class BarcodeTrackingSessionProxy(private val _NativeBarcodeTrackingSession: NativeBarcodeTrackingSession) {

    private val proxyCache = ProxyCaches.global

}
