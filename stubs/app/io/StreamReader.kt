/*
 * Stand-in for the media library's default extractor input (renamed package "app.io"), reading
 * from a byte array: position is how far reading got, peekOffset how far peeking got past it.
 */
package app.io

open class StreamReader(private val data: ByteArray) {
    var position: Long = 0L
        private set

    var peekOffset: Int = 0

    val length: Long
        get() = data.size.toLong()

    val peekPosition: Long
        get() = position + peekOffset

    /** Reads up to readLength bytes; -1 at the end of the data. Reading drops what was peeked. */
    fun read(buffer: ByteArray, offset: Int, readLength: Int): Int {
        val left = data.size - position.toInt()
        if (left <= 0) return -1
        val n = minOf(left, readLength)
        System.arraycopy(data, position.toInt(), buffer, offset, n)
        position += n
        peekOffset = maxOf(0, peekOffset - n)
        return n
    }

    /** False when the data ended before the first byte and that is allowed; a partial read throws. */
    fun readFully(buffer: ByteArray, offset: Int, readLength: Int, allowEndOfInput: Boolean): Boolean {
        if (!has(position, readLength, allowEndOfInput)) return false
        System.arraycopy(data, position.toInt(), buffer, offset, readLength)
        position += readLength
        peekOffset = maxOf(0, peekOffset - readLength)
        return true
    }

    fun peek(buffer: ByteArray, offset: Int, readLength: Int, allowEndOfInput: Boolean): Boolean {
        if (!has(peekPosition, readLength, allowEndOfInput)) return false
        System.arraycopy(data, peekPosition.toInt(), buffer, offset, readLength)
        peekOffset += readLength
        return true
    }

    fun skip(readLength: Int, allowEndOfInput: Boolean): Boolean {
        if (!has(position, readLength, allowEndOfInput)) return false
        position += readLength
        peekOffset = maxOf(0, peekOffset - readLength)
        return true
    }

    fun advancePeekPosition(readLength: Int) {
        has(peekPosition, readLength, false)
        peekOffset += readLength
    }

    private fun has(from: Long, count: Int, allowEndOfInput: Boolean): Boolean {
        val left = data.size - from
        if (left >= count) return true
        if (allowEndOfInput && left <= 0) return false
        throw java.io.EOFException()
    }
}
