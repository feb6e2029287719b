/*
 * Builds a native barcode-selection deserializer and exposes its capture mode deserializer. An
 * adapter over AdapterState goes to the native create call and into the shared proxy cache under
 * that state, and the native object gets a listener bridge back to this holder. The state's owner
 * is an empty weak reference until setup ends.
 */
package app.barcode4

import com.google.android.gms.internal.measurement.L1_2
import com.belritra.datacapture.barcode.selection.internal.module.serialization.NativeBarcodeSelectionDeserializer
import com.belritra.datacapture.core.internal.module.serialization.NativeDataCaptureModeDeserializer
import com.belritra.datacapture.core.internal.module.serialization.NativeViewfinderDeserializer
import java.lang.ref.WeakReference
import proxy.ProxyCacheHolder
import modes.DeserializerProvider
import app.reactnative.Consumer
import app.barcode4.SessionHolder as DeserializerAdapter
import barcode.bridge.DataCaptureModeWrapper
import app.task.ActionLambda
import measurement.BinsModel

class DeserializerHolder : DeserializerProvider {
    var callback: Consumer? = null
    val holder: L1_2
    val adapterState: AdapterState
    val deserializerWrapper: DataCaptureModeWrapper

    init {
        val measurementHolder = L1_2(10)

        val adapterState0 = AdapterState(0)

        val weakOwner0 = WeakReference<Any?>(null)
        adapterState0.owner = weakOwner0

        val adapter = DeserializerAdapter(adapterState0)

        // The viewfinder deserializer may be null here; it is passed to the native create call as
        // it is.
        val deserializerImpl = (measurementHolder.b as BinsModel).nativeObject as NativeViewfinderDeserializer?
        val native: NativeBarcodeSelectionDeserializer = NativeBarcodeSelectionDeserializer.create(deserializerImpl, adapter)

        holder = measurementHolder
        adapterState = adapterState0

        val wrapper = DataCaptureModeWrapper(native)
        deserializerWrapper = wrapper

        val cache = ProxyCacheHolder.proxyCache
        val keyClass = AdapterState::class
        val lambda = ActionLambda(19, adapter)
        cache.getOrPut(keyClass, adapterState, lambda)

        native.setListener(HighlightStyle(AdapterBridge(this), this))

        // Set last, so nothing that reads the state's owner during construction sees a partly
        // built holder.
        val weakSelf = WeakReference<Any?>(this)
        adapterState.owner = weakSelf
    }

    override fun dataCaptureModeDeserializer(): NativeDataCaptureModeDeserializer? {
        return deserializerWrapper.captureModeDeserializer
    }

}
