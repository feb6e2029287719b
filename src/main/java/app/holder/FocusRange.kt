package app.holder

/**
 * What an HTTPS connection is opened from: the request's URL, method and headers and the TLS setup
 * (configurer) that prepares the connection. DispatchLambda opens it.
 */
class FocusRange(
    val url: Any?,
    val method: Any?,
    val headers: Any?,
    val configurer: Any?
) {
    /** The host role (DelegatingHost kind 17): only the host is kept, as url. */
    constructor(host: view.host.DelegatingHost) : this(host, null, null, null)

    /** A per-thread flag (a ThreadLocal) that DispatchTask kind 28 sets on the thread it runs on. */
    @JvmField
    var threadFlag: Any? = null
}
