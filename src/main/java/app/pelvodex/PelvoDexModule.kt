/*
 * Sets up the native check-mode deserializer and turns JSON strings into cached mode wrappers.
 * Construction builds a value helper, wraps it in a deserializer adapter and creates the native
 * deserializer from that. It then registers the helper in the shared proxy cache and installs a
 * PelvoDexListener on the deserializer. createMode records the capture context, asks the
 * deserializer for a mode and returns the ObjectWrapper cached on that mode.
 */
package app.pelvodex

import app.camera.BarcodeCountOverlayUiListener
import app.wrapper3.ObjectWrapper
import app.context.DataCaptureContext
import app.factory2.NativePelvoDexLambda
import proxy.ProxyCacheHolder
import modes.DeserializerProvider
import barcode.bridge.DataCaptureModeWrapper
import com.horcrux.svg.E0_2
import com.belritra.datacapture.barcode.internal.module.check.capture.NativePelvoDex
import com.belritra.datacapture.barcode.internal.module.check.serialization.NativePelvoDexDeserializer
import com.belritra.datacapture.core.internal.module.serialization.NativeDataCaptureModeDeserializer
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext

class PelvoDexModule : DeserializerProvider {
    /**
     * Value helper created in init; it also serves as the cache key for the entry registered
     * there.
     */
    val adapter: com.belritra.datacapture.barcode.internal.module.check.serialization.NativeValueHelper
    val nativeBridge: DataCaptureModeWrapper

    /**
     * Both fields are assigned before this is passed to the listener and its forwarder, so they
     * receive an initialised module.
     */
    init {
        val helper = com.belritra.datacapture.barcode.internal.module.check.serialization.NativeValueHelper(0)
        val deserializerAdapter = com.belritra.datacapture.barcode.internal.module.check.serialization.PelvoDexDeserializer(helper)
        val deserializer = NativePelvoDexDeserializer.create(deserializerAdapter)
        this.adapter = helper
        this.nativeBridge = DataCaptureModeWrapper(deserializer)
        // Registers an entry keyed by the helper; the inserted value is built eagerly whether or
        // not an entry exists.
        ProxyCacheHolder.proxyCache.getOrPut(
            com.belritra.datacapture.barcode.internal.module.check.serialization.NativeValueHelper::class,
            helper,
            com.belritra.datacapture.core.internal.module.device.a_2(12, deserializerAdapter),
        )
        // The module is passed twice, once wrapped in the forwarder and once held weakly by the
        // listener itself.
        val listener = PelvoDexListener(
            BarcodeCountOverlayUiListener(this),
            this,
        )
        (nativeBridge.nativeDeserializer as NativePelvoDexDeserializer).setListener(listener)
    }

    fun createMode(
        dataCaptureContext: DataCaptureContext,
        json: String,
    ): ObjectWrapper {
        // This local shadows the nativeBridge property; the following steps reach the property
        // explicitly through this.
        val nativeBridge = dataCaptureContext.adapter.nativeContext as NativeDataCaptureContext
        // Records the wrapper under its native context in the bridge's own cache, not the shared
        // one, before deserialisation starts.
        this.nativeBridge.proxyCache
            .put2(
                NativeDataCaptureContext::class,
                nativeBridge,
                dataCaptureContext,
            )
        return (this.nativeBridge.nativeDeserializer as NativePelvoDexDeserializer)
            .pelvoDexFromJson(
                nativeBridge,
                E0_2.g(json, "source", json, "fromString(source)"),
            )
            .let {
                // Uses the same class-and-mode key as the listener's mode callbacks, so both paths
                // share one cache entry for a given native mode.
                val mode = ProxyCacheHolder.proxyCache.getOrPut(
                    NativePelvoDex::class,
                    it,
                    NativePelvoDexLambda(it, 0),
                ) as com.belritra.datacapture.barcode.internal.module.check.capture.PelvoDexModule
                // The public wrapper is created once and cached on the mode
                mode.activeCheck ?: ObjectWrapper(mode).also { wrapper -> mode.activeCheck = wrapper }
            }
    }

    /**
     * May return null; the value comes straight from the wrapper built around the deserializer in
     * init.
     */
    override fun dataCaptureModeDeserializer(): NativeDataCaptureModeDeserializer? = this.nativeBridge.captureModeDeserializer
}
