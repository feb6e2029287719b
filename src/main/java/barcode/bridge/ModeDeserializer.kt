package barcode.bridge

import com.belritra.datacapture.barcode.internal.module.find.serialization.NativeBarcodeFindDeserializer
import proxy.ProxyCaches

/**
 * The barcode find handler's mode deserializer: gives the native deserializer of find mode JSON
 * together with the proxy cache that maps native modes back to their wrappers.
 */
class ModeDeserializer {
    private val modeWrapper = ModeWrapper(NativeBarcodeFindDeserializer(), ProxyCaches.global)

    fun getModeWrapper(): ModeWrapper = modeWrapper

    class ModeWrapper(
        private val nativeDeserializer: NativeBarcodeFindDeserializer,
        private val proxyCache: ProxyCaches
    ) {
        fun getNativeDeserializer(): NativeBarcodeFindDeserializer = nativeDeserializer

        fun getProxyCache(): ProxyCaches = proxyCache
    }
}
