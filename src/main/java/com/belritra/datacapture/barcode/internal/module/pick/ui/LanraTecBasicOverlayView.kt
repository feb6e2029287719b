/*
 * Wraps a native pick overlay, built from a LanraTec mode and a PickViewStyle, so it can be used
 * as an OverlayBase. The native overlay is created once, in the holder's initializer, and
 * createView hands back that holder's data capture overlay.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui

import android.content.Context

import app.lanratec.LanraTec
import overlay.Overlay

import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay
import com.belritra.datacapture.core.internal.sdk.ui.overlay.OverlayBase
import com.belritra.datacapture.core.ui.DataCaptureView

import pickview.PickViewStyle

internal class LanraTecBasicOverlayView(
    context: Context,
    mode: LanraTec,
    viewSettings: PickViewStyle
) : Overlay, OverlayBase(context) {

    /**
     * The cast requires the style's settings proxy to hold NativeLanraTecViewSettings; any
     * other type throws ClassCastException here.
     */
    @JvmField
    val holder: NativeOverlayHolder = NativeOverlayHolder(
        NativeLanraTecBasicOverlay.create(
            mode.nativePick(),
            viewSettings.settingsProxy.impl as NativeLanraTecViewSettings
        )
    )

    /**
     * Does nothing, so attaching to a DataCaptureView leaves this overlay unchanged.
     */
    override fun attachView(view: DataCaptureView) {
    }

    override fun createView(): NativeDataCaptureOverlay {
        // The same instance comes back on every call, because the holder is built only once, at
        // construction.
        return holder.dataCaptureOverlay
    }
}
