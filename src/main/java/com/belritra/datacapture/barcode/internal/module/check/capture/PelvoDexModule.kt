/*
 * Adapts a native check object to the selection API by building a session and a mode holder around
 * it. On construction it registers itself in the proxy cache, keyed by the native object's class
 * and instance. It also subscribes a kind-0 PelvoDexListener, so that session updates fan out to
 * every entry in frameListeners. The listener field is a plain getter and setter pair with no side
 * effects.
 */
package com.belritra.datacapture.barcode.internal.module.check.capture

import app.holder.ApplicationContextHolder
import app.wrapper3.PelvoDexListener as PelvoDexEventListener
import pelvodex.PelvoDexListenerAdapter
import app.wrapper3.PelvoDexSession
import app.wrapper3.ObjectWrapper
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode
import datacapture.BarcodeSelectionApi
import datacapture.DataCaptureContext
import feedback.BarcodeCheckFeedback
import measurement.BinsModel as NativeObjectHolder
import proxy.ProxyCacheHolder
import app.factory2.NativePelvoDexLambda as SessionSupplier
import java.util.concurrent.CopyOnWriteArraySet

class PelvoDexModule(
    check: NativePelvoDex
) : BarcodeSelectionApi {

    @JvmField
    val session = PelvoDexSession(SessionSupplier(check, 1))

    @JvmField
    val modeHolder = NativeObjectHolder(check)

    @JvmField
    var resultSink = ApplicationContextHolder.createResultSink()

    /**
     * The set is copy-on-write, so the update listener iterates over a snapshot while other
     * threads add or remove entries.
     */
    @JvmField
    val frameListeners = CopyOnWriteArraySet<PelvoDexEventListener>()

    @JvmField
    var lastFrameHandler: BarcodeCheckFeedback? = null

    @JvmField
    var activeCheck: ObjectWrapper? = null

    /**
     * The holder's value is read and cast on every access, and a value of any other type throws
     * ClassCastException.
     */
    override val captureMode: NativeDataCaptureMode
        get() = modeHolder.value as NativeDataCaptureMode

    @JvmField
    var listener: DataCaptureContext? = null

    init {
        ProxyCacheHolder.cache.put(NativePelvoDex::class, check, this)
        check.addListenerAsync(PelvoDexListenerAdapter(PelvoDexListener(this), this))
    }

    override fun setListener(newValue: DataCaptureContext?) {
        listener = newValue
    }

    override fun getListener(): DataCaptureContext? {
        return listener
    }

}
