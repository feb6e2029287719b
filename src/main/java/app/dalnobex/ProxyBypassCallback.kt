package app.dalnobex

/**
 * The callbacks whose connections go around the proxy (see [DalnoBexCallback.shouldBypassProxy]).
 */
open class ProxyBypassCallback(kind: Int) : DalnoBexCallback(kind)
