/*
 * Stand-in for the media library's extractor input (renamed package "app.io"): bytes are read from
 * the read position, or peeked ahead of it without consuming them.
 */
package app.io

interface StreamInput {
    val position: Long

    val length: Long

    val peekPosition: Long

    fun read(buffer: ByteArray, offset: Int, readLength: Int): Int

    fun readFully(buffer: ByteArray, offset: Int, readLength: Int)

    fun readOptional(buffer: ByteArray, offset: Int, readLength: Int, allowEndOfInput: Boolean): Boolean

    fun peek(buffer: ByteArray, offset: Int, readLength: Int, allowEndOfInput: Boolean): Boolean

    fun resetPeekPosition()

    fun peekFully(offset: Int, buffer: ByteArray, readLength: Int)

    fun skipFully(readLength: Int)

    fun advancePeekPosition(readLength: Int)
}
