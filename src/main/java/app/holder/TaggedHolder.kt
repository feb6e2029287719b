package app.holder

import app.capture.listeners.DispatchLambda
import java.io.OutputStream
import javax.net.ssl.HttpsURLConnection

/**
 * An HTTPS connection of one task: first is what it is opened from (a FocusRange), second the
 * connection, opened on first use (DispatchLambda's last kind).
 */
class TaggedHolder(val first: Any) {
    val second: Lazy<Any?> = lazy(DispatchLambda(29, this))

    private val connection: HttpsURLConnection
        get() = second.value as HttpsURLConnection

    fun connect2() {
        connection.connect()
    }

    /** The request body's stream, or null when the request sends no body. */
    fun openOutputStream(): OutputStream? = if (connection.doOutput) connection.outputStream else null

    fun getHeaderFields2(): Map<String?, List<String>> = connection.headerFields

    /**
     * Reads the status code and then the body: the input stream for a 2xx code, else the error
     * stream (which may be absent).
     */
    fun lockResponseCode2(): Pair<Int, ByteArray> {
        val code = connection.responseCode
        val stream = if (code in 200..299) connection.inputStream else connection.errorStream
        val body = stream?.use { it.readBytes() } ?: ByteArray(0)
        return Pair(code, body)
    }
}
