package app.barcode.tracking

import app.barcode3.BarcodeBatchModule
import com.facebook.react.views.text.b_2
import java.lang.ref.WeakReference

/**
 * The native tracking deserializer's listener: a deserialized mode becomes the mode of the module
 * listening to the deserializer holder, reached through the weak reference in [listener].
 */
internal class CipherUtils(private val listener: b_2, private val holder: TrackingDeserializerHolder) {
    fun onModeDeserialized(mode: BarcodeBatch) {
        @Suppress("UNCHECKED_CAST")
        val owner = (listener.a as WeakReference<TrackingDeserializerHolder>?)?.get() ?: holder
        val module: BarcodeBatchModule? = owner.listener
        module?.mode = mode
    }
}
