package app.animation

/**
 * A read-only set over a [ScatterSetData], the open-addressing layout the snapshot system hands
 * changed objects in: callers may walk its metadata words directly instead of iterating.
 */
class ObjectSetWrapper(@JvmField val scatterSet: ScatterSetData) : AbstractSet<Any?>() {
    override val size: Int
        get() = scatterSet.size

    override fun iterator(): Iterator<Any?> = scatterSet.occupied().iterator()
}

/**
 * Elements in slots, with one metadata byte per slot packed eight to a long: a byte below 0x80
 * marks a full slot, 0x80 an empty one. The slot count is 8 * n + 7 (the last word holds seven),
 * and metadata has one more word after the last, as the walkers expect.
 */
class ScatterSetData(items: Collection<Any?>) {
    @JvmField
    val elements: Array<Any?>

    @JvmField
    val metadata: LongArray

    val size: Int = items.size

    init {
        val lastIndex = items.size / 8
        elements = arrayOfNulls(8 * (lastIndex + 1))
        metadata = LongArray(lastIndex + 2) { EMPTY_WORD }
        items.forEachIndexed { i, item ->
            elements[i] = item
            // A full slot's byte is 0 here: any value below 0x80 marks it full.
            metadata[i shr 3] = metadata[i shr 3] and (0xffL shl ((i and 7) * 8)).inv()
        }
    }

    fun occupied(): List<Any?> {
        val result = ArrayList<Any?>(size)
        for (i in 0 until 8 * (metadata.size - 1)) {
            if ((metadata[i shr 3] ushr ((i and 7) * 8)) and 0xffL < 0x80L) result.add(elements[i])
        }
        return result
    }

    private companion object {
        const val EMPTY_WORD = -0x7f7f7f7f7f7f7f80L // 0x8080808080808080: every slot empty
    }
}
