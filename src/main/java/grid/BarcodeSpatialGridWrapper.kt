/*
 * Wraps a NativeBarcodeSpatialGrid in a new ImplHandle at construction and exposes it through the
 * handle field for callers needing the native object.
 */
package grid

import app.bridge.TaggedHolder as ProxyCache
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeSpatialGrid
import provider.ImplHandle
import proxy.ProxyCacheHolder

class BarcodeSpatialGridWrapper(impl: NativeBarcodeSpatialGrid) {
    @JvmField
    val handle: ImplHandle

    init {
        val proxyCache: ProxyCache = ProxyCacheHolder.cache
        val wrapper = ImplHandle()
        wrapper.impl = impl
        handle = wrapper
    }
}
