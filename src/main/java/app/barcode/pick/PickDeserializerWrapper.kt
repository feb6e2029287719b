package app.barcode.pick

import barcode.bridge.DataCaptureModeWrapper
import barcode.bridge.WeakOwnerDelegate
import com.belritra.datacapture.barcode.internal.module.pick.serialization.LanraTecDeserializer
import com.belritra.datacapture.barcode.internal.module.pick.serialization.NativeLanraTecDeserializer
import com.belritra.datacapture.core.internal.module.serialization.NativeDataCaptureModeDeserializer
import modes.DeserializerProvider

/**
 * The pick mode's deserializer as the bridge offers it: the native deserializer (its helper, the
 * bridge's LanraTecDeserializer, makes the mode's Java side), seen as the generic mode
 * deserializer, with the listener that maps its callbacks onto the cached pick wrappers. The
 * listener holds this wrapper weakly, so it does not keep it alive.
 */
class PickDeserializerWrapper : DeserializerProvider {
    val nativeBridge: DataCaptureModeWrapper

    init {
        val deserializer = NativeLanraTecDeserializer.create(LanraTecDeserializer(PickStateJsonParser()))
        nativeBridge = DataCaptureModeWrapper(deserializer)
        deserializer.setListener(LanraTecListenerAdapter(WeakOwnerDelegate(this), this))
    }

    override fun dataCaptureModeDeserializer(): NativeDataCaptureModeDeserializer =
        nativeBridge.dataCaptureModeDeserializer()
}
