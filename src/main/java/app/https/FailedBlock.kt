/*
 * Wraps an IOException built from the message in a HostRedirectException; toString shows that
 * exception's message.
 */
package app.https

import https.HostRedirectException
import java.io.IOException

class FailedBlock(message: String) {
    val error: HostRedirectException

    init {
        val ioe = IOException(message)
        error = HostRedirectException(ioe)
    }

    override fun toString(): String = "Block{error=${error.message}}"
}
