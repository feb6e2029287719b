package app.lanratec

import app.bridge.TaggedHolder
import proxy.ProxyCacheHolder
import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeLanraTecScanningSession

/**
 * Only the native session reference is kept, and the cache lookup in init leaves no state behind.
 */
class ScanningSessionProxy(val impl: NativeLanraTecScanningSession) {

    init {
        // the shared proxy cache is looked up but not kept
        val proxyCache: TaggedHolder = ProxyCacheHolder.proxyCache
    }
}
