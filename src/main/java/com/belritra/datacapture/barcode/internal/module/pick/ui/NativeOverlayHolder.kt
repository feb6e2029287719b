/*
 * Wraps one of three native overlay types behind a single Overlay. Each constructor records the
 * type in kind, keeps the object as impl, takes the current ProxyCacheHolder.proxyCache and
 * converts the object to a NativeDataCaptureOverlay right away. createView returns that stored
 * overlay.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui

import proxy.ProxyCacheHolder
import app.bridge.TaggedHolder
import overlay.Overlay

import com.belritra.datacapture.barcode.batch.internal.module.ui.overlay.NativeBarcodeTrackingBasicOverlay
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlay
import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay

internal class NativeOverlayHolder : Overlay {
    // 0 = pick overlay, 1 = tracking overlay, 2 = count overlay
    @JvmField
    val kind: Int

    /**
     * Typed as Any, so callers must cast it to the type matching kind.
     */
    @JvmField
    val impl: Any

    /**
     * Holds whatever ProxyCacheHolder.proxyCache referred to when this holder was constructed.
     */
    @JvmField
    val proxyCache: TaggedHolder

    /**
     * Set once in each constructor through asDataCaptureOverlay, so every later read gets the same
     * object.
     */
    @JvmField
    val dataCaptureOverlay: NativeDataCaptureOverlay

    constructor(_NativeBarcodeTrackingBasicOverlay: NativeBarcodeTrackingBasicOverlay) {
        kind = 1
        val cache = ProxyCacheHolder.proxyCache
        impl = _NativeBarcodeTrackingBasicOverlay
        proxyCache = cache
        dataCaptureOverlay = _NativeBarcodeTrackingBasicOverlay.asDataCaptureOverlay()
    }

    constructor(_NativeBarcodeCountBasicOverlay: NativeBarcodeCountBasicOverlay) {
        kind = 2
        val cache = ProxyCacheHolder.proxyCache
        impl = _NativeBarcodeCountBasicOverlay
        proxyCache = cache
        dataCaptureOverlay = _NativeBarcodeCountBasicOverlay.asDataCaptureOverlay()
    }

    constructor(_NativeLanraTecBasicOverlay: NativeLanraTecBasicOverlay) {
        kind = 0
        val cache = ProxyCacheHolder.proxyCache
        impl = _NativeLanraTecBasicOverlay
        proxyCache = cache
        dataCaptureOverlay = _NativeLanraTecBasicOverlay.asDataCaptureOverlay()
    }

    override fun createView(): NativeDataCaptureOverlay {
        // Every branch returns the same field, so kind does not change the result.
        return when (kind) {
            0 -> dataCaptureOverlay
            1 -> dataCaptureOverlay
            else -> dataCaptureOverlay
        }
    }
}
