/*
 * Thrown when media data (a Matroska stream, a varint, a container element) cannot be parsed as
 * its format requires.
 */
package media

import java.io.IOException

class ParserException(message: String?, cause: Throwable?) : IOException(message, cause) {

    companion object {
        /** The data breaks its format's rules, as opposed to a format that is merely unsupported. */
        @JvmStatic
        fun malformed(message: String?, cause: Throwable? = null): ParserException = ParserException(message, cause)
    }
}
