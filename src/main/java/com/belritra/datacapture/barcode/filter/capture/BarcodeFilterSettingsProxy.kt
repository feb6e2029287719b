/*
 * Wraps the given native filter settings by assigning it to field a of a newly created b_2, which
 * is published through the proxy field.
 */
package com.belritra.datacapture.barcode.filter.capture

import com.facebook.react.views.text.b_2
import proxy.ProxyCacheHolder

class BarcodeFilterSettingsProxy(
    impl: NativeBarcodeFilterSettings
) {
    @JvmField
    val proxy: b_2

    init {
        @Suppress("UNUSED_VARIABLE")
        val proxyCache = ProxyCacheHolder.cache
        proxy = b_2().also {
            it.a = impl
        }
    }
}
