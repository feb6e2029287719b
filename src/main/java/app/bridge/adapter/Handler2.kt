package app.bridge.adapter

import java.io.IOException

/**
 * Told when an upload of batched events fails: the URL, the HTTP status, the I/O error if any, the
 * events that were not delivered and the response headers.
 */
interface Handler2 {
    fun onFailure(url: String?, status: Int, exception: IOException?, events: ByteArray?, responseHeaders: Map<*, *>?)
}
