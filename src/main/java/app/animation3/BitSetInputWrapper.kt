/*
 * Several unrelated roles share this class, and each constructor fixes a type and gives bits and
 * delegate their meaning. In the bit-set role, each object holds one 64-bit word and delegate
 * holds a child word, so index i above 63 is forwarded as i - 64 down the chain. In the stream
 * role, calls go to the StreamReader or StreamOutput in delegate, and positions are reported
 * relative to the start offset kept in bits. sumSizes, reportDownloadProgress and recordError use
 * bits as a cached total, a last report time and a deadline.
 */
package app.animation3

import android.os.SystemClock
import common.Preconditions as Guards
import app.diagnostics.DiagnosticsHelper
import app.dispatch.AnimationBackendInterface
import app.dispatch.SizeProvider
import app.io.CaptionTrack
import app.io.SeekTarget
import app.io.StreamInput
import app.io.StreamOutput
import app.io.StreamReader
import app.multi.MultiHolder
import app.operation.Operation
import app.seek.SeekMapWrapper
import app.stream.InputStreamSource
import app.stream.TextBuffer
import app.util.Checks

/**
 * Shared holder whose meaning depends on [type]: a chained 64-bit bucket (type 9), a forwarding
 * stream input/output that offsets positions by [bits], a frame duration sum (type 1),
 * a download progress throttle (type 8) and a delayed error reporter.
 */
class BitSetInputWrapper(
    @JvmField val type: Int,
    @JvmField var bits: Long,
    @JvmField var delegate: Any?
) : StreamInput, StreamOutput {

    /**
     * The operation is checked for null before it is stored as the delegate.
     */
    constructor(operation: Operation) : this(6, 0L, null) {
        Guards.checkNotNull(operation)
        delegate = operation
    }

    /**
     * bits starts at the creation time, so a progress report within 16 ms of creation is skipped
     * unless it is final.
     */
    constructor(tag: String) : this(8, System.currentTimeMillis(), tag)

    /**
     * -1 marks the size total as not yet computed.
     */
    constructor(animationInformation: AnimationBackendInterface) : this(1, -1L, animationInformation)

    /**
     * The reader must already be at or past the start, so the first reported position is not
     * negative.
     */
    constructor(reader: StreamReader, startPosition: Long) : this(3, startPosition, reader) {
        Checks.checkArgument(reader.position >= startPosition)
    }

    constructor(source: InputStreamSource, boundary: String) : this(5, 0L, source)

    constructor(type: Int) : this(type, 0L, null)

    constructor(orientation: Orientation) : this(0, 0L, orientation)

    override val position: Long
        get() {
            // Example: a reader at 1500 with a start of 1000 reports 500.
            return (delegate as StreamReader).position - bits
        }

    override val length: Long
        get() {
            return (delegate as StreamReader).length - bits
        }

    override val peekPosition: Long
        get() {
            return (delegate as StreamReader).peekPosition - bits
        }

    private fun ensureChild() {
        // Child words are created lazily as type 9.
        if (delegate as BitSetInputWrapper? == null) {
            delegate = BitSetInputWrapper(9)
        }
    }

    override fun track(id: Int, trackType: Int): CaptionTrack {
        return (delegate as StreamOutput).track(id, trackType)
    }

    override fun endTracks() {
        (delegate as StreamOutput).endTracks()
    }

    override fun setSeekMap(c_2: SeekTarget) {
        val wrapper = SeekMapWrapper(this, c_2, c_2)
        (delegate as StreamOutput).setSeekMap(wrapper)
    }

    /**
     * Keeps the first error and throws it, with later ones suppressed, once 100 ms have passed.
     */
    fun recordError(c: Exception) {
        // elapsedRealtime is monotonic, so wall-clock changes do not move the deadline.
        val currentThreadTimeMillis = SystemClock.elapsedRealtime()
        // The first error opens a 100 ms window: an error at 1000 sets the deadline to 1100.
        if (delegate as Exception? == null) {
            delegate = c
            bits = 100L + currentThreadTimeMillis
        }
        // Apart from the first, errors that arrive before the deadline are not kept; only the
        // error that triggers the throw is added as suppressed.
        if (currentThreadTimeMillis >= bits) {
            val pending = delegate as Exception
            if (pending !== c) {
                pending.addSuppressed(c)
            }
            val toThrow = delegate as Exception
            // Clearing the held error lets the next call open a new window.
            delegate = null
            throw toThrow
        }
    }

    override fun read(buffer: ByteArray, offset: Int, readLength: Int): Int {
        return (delegate as StreamReader).read(buffer, offset, readLength)
    }

    /**
     * End of input is not allowed here; readOptional passes the caller's flag instead.
     */
    override fun readFully(buffer: ByteArray, offset: Int, readLength: Int) {
        (delegate as StreamReader).readFully(buffer, offset, readLength, false)
    }

    override fun readOptional(buffer: ByteArray, offset: Int, readLength: Int,
                                       allowEndOfInput: Boolean): Boolean {
        return (delegate as StreamReader).readFully(buffer, offset, readLength, allowEndOfInput)
    }

    override fun peek(buffer: ByteArray, offset: Int, readLength: Int, allowEndOfInput: Boolean): Boolean {
        return (delegate as StreamReader).peek(buffer, offset, readLength, allowEndOfInput)
    }

    override fun resetPeekPosition() {
        (delegate as StreamReader).peekOffset = 0
    }

    override fun peekFully(offset: Int, buffer: ByteArray, readLength: Int) {
        (delegate as StreamReader).peek(buffer, offset, readLength, false)
    }

    override fun skipFully(readLength: Int) {
        (delegate as StreamReader).skip(readLength, false)
    }

    override fun advancePeekPosition(readLength: Int) {
        (delegate as StreamReader).advancePeekPosition(readLength)
    }

    /**
     * Inserting shifts every bit at or above i up by one, and bit 63 of each word carries into bit
     * 0 of the next.
     */
    fun insertBit(i: Int, toInsert: Boolean) {
        if (i >= 64) {
            ensureChild()
            (delegate as BitSetInputWrapper).insertBit(i - 64, toInsert)
        } else {
            val d: Long = bits
            // Bit 63 is about to be shifted out, so it is saved as the carry.
            val swap = (d and Long.MIN_VALUE) != 0L
            // Mask of the bits below i. Example: i = 2 and bits 0b1011 give mask 0b11, and the
            // upper part 0b1000 shifts to 0b10000, giving 0b10011 before bit 2 is written.
            val l: Long = (1L shl i) - 1L
            bits = (d and l.inv()) shl 1 or (d and l)
            if (toInsert) {
                this.setBit(i)
            } else {
                this.clearBit(i)
            }
            // An existing child always gets the carry, even when it is false, so that its bits
            // shift too.
            if (swap || delegate as BitSetInputWrapper? != null) {
                ensureChild()
                (delegate as BitSetInputWrapper).insertBit(0, swap)
            }
        }
    }

    /**
     * Returns whether the removed bit was set; higher bits shift down, and the child's bit 0 moves
     * into bit 63.
     */
    fun removeBit(i: Int): Boolean {
        if (i >= 64) {
            ensureChild()
            return (delegate as BitSetInputWrapper).removeBit(i - 64)
        } else {
            val bit = 1L shl i
            val current = bits
            val kept = (current and bit) != 0L
            val cleared = current and bit.inv()
            bits = cleared
            // Bit i and everything below it are zero in the rotated part, so rotateRight moves no
            // set bit into bit 63 and acts as an unsigned shift. Example: i = 1 and bits 0b1110
            // give 0b110.
            val below = bit - 1L
            // Shift the bits above the removed one down by one position.
            bits = (cleared and below) or java.lang.Long.rotateRight(below.inv() and cleared, 1)
            val child = delegate as BitSetInputWrapper?
            if (child != null) {
                // Refills bit 63, which the shift left empty.
                if (child.getBit(0)) {
                    this.setBit(63)
                }
                (delegate as BitSetInputWrapper).removeBit(0)
            }
            return kept
        }
    }

    /**
     * Zeroes every word in the chain but keeps the child objects.
     */
    fun clearAll() {
        bits = 0L
        (delegate as BitSetInputWrapper?)?.clearAll()
    }

    /**
     * Reading past bit 63 creates child words as a side effect.
     */
    fun getBit(bit: Int): Boolean {
        if (bit >= 64) {
            ensureChild()
            return (delegate as BitSetInputWrapper).getBit(bit - 64)
        } else {
            return (1L shl bit and bits) != 0L
        }
    }

    /**
     * No child is created here, because words that do not exist already read as zero.
     */
    fun clearBit(i: Int) {
        if (i >= 64) {
            (delegate as BitSetInputWrapper?)?.clearBit(i - 64)
        } else {
            this.bits = bits and (1L shl i).inv()
        }
    }

    fun setBit(i: Int) {
        if (i >= 64) {
            ensureChild()
            (delegate as BitSetInputWrapper).setBit(i - 64)
        } else {
            this.bits = bits or (1L shl i)
        }
    }

    /**
     * Counts set bits at indexes below c across the chain. Example: with a child and c = 70, all
     * of this word's set bits are counted plus the child's below index 6.
     */
    fun countSetBitsBelow(c: Int): Int {
        val child = delegate as BitSetInputWrapper?
        if (child == null) {
            if (c >= 64) {
                return java.lang.Long.bitCount(bits)
            }
            // Example: c = 3 and bits 0b1011 give mask 0b111 and a count of 2.
            return java.lang.Long.bitCount((1L shl c) - 1L and bits)
        } else {
            if (c < 64) {
                return java.lang.Long.bitCount((1L shl c) - 1L and bits)
            } else {
                val count = child.countSetBitsBelow(c - 64)
                return java.lang.Long.bitCount(bits) + count
            }
        }
    }

    /**
     * For type 9, the deepest word is printed first and each word is separated by "xx".
     */
    override fun toString(): String {
        when (type) {
            9 -> if (delegate as BitSetInputWrapper? == null) {
                return java.lang.Long.toBinaryString(bits)
            } else {
                return (delegate as BitSetInputWrapper).toString() + "xx" + java.lang.Long.toBinaryString(bits)
            }
            else -> return super.toString()
        }
    }

    /**
     * The first call sums getOffset over all indices and caches the total in bits; later calls
     * return the cache.
     */
    fun sumSizes(): Long {
        val current = bits
        if (current != -1L) {
            return current
        }
        bits = 0L
        val provider: SizeProvider = delegate as AnimationBackendInterface
        val count: Int = provider.getCount()
        for (i in 0 until count) {
            bits += provider.getOffset(i).toLong()
        }
        return bits
    }

    /**
     * Reports at most once every 16 ms, except that a final response is always reported, and only
     * for JavaScript content, in whole KiB.
     */
    fun reportDownloadProgress(
        headers: HashMap<String, String>?,
        position: Long,
        isFinalResponse: Boolean,
        verbosity: DiagnosticsHelper
    ) {
        if (headers != null) {
            val time = System.currentTimeMillis()
            if (time - bits > 16L || isFinalResponse) {
                bits = time
                var contentLength: Long = 0L
                // A missing Content-Length reports a total of 0; a non-numeric one makes toLong
                // throw NumberFormatException.
                if (headers.get("Content-Length") != null) contentLength =
                    headers.get("Content-Length")!!.toLong()
                val contentType = headers.get("Content-Type")
                if ("application/javascript" == contentType) {
                    (verbosity.registry as MultiHolder).onReloadProgress(
                        "Downloading",
                        (position / 1024L).toInt(),
                        (contentLength / 1024L).toInt()
                    )
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun parseHeaders(buffer: TextBuffer): HashMap<String, String> {
            val map = HashMap<String, String>()
            for (s in buffer.readText().split("\r\n")) {
                var index = s.indexOf(":")
                if (index != -1) {
                    val name = s.substring(0, index).trim()
                    index++
                    map.put(name, s.substring(index).trim())
                }
            }
            return map
        }
    }
}
