package app.interop

import proxy.ProxyCacheHolder

/**
 * Bridges a native object (impl) to the proxies made for it: proxies are kept in the shared proxy
 * cache so each helper gets one.
 */
class AdapterBridge(val impl: Any?) {
    val proxyCache = ProxyCacheHolder.proxyCache
}
