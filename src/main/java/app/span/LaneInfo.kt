package app.span

/**
 * Which lane each item of a staggered layout sits in, for the items from offset on. A lane of -1
 * means not known yet, -2 an item that spans every lane.
 */
class LaneInfo {
    var offset = 0
        private set
    var lanes = IntArray(16) { UNSET }
        private set

    /** Makes the table reach index, new slots not known yet. */
    fun ensureCapacity(index: Int) {
        if (index < offset) {
            // Grow towards the front: the known lanes move up by the number of new slots.
            val grown = IntArray(lanes.size + offset - index) { UNSET }
            lanes.copyInto(grown, offset - index)
            lanes = grown
            offset = index
        } else if (index - offset >= lanes.size) {
            lanes = lanes.copyOf(maxOf(index - offset + 1, lanes.size * 2)).also {
                it.fill(UNSET, lanes.size)
            }
        }
    }

    fun setLane(index: Int, lane: Int) {
        ensureCapacity(index)
        lanes[index - offset] = lane
    }

    /** The lane of index, or -1 when it is not known. */
    fun laneOf(index: Int): Int =
        if (index < offset || index - offset >= lanes.size) UNSET else lanes[index - offset]

    fun isInLane(index: Int, lane: Int): Boolean = laneOf(index) == lane

    /** The closest index before index that sits in lane, or -1 when there is none. */
    fun previousIndexInLane(index: Int, lane: Int): Int {
        var i = minOf(index, offset + lanes.size) - 1
        while (i >= offset) {
            if (lanes[i - offset] == lane) {
                return i
            }
            i--
        }
        return UNSET
    }

    companion object {
        const val UNSET = -1
        const val FULL_SPAN = -2
    }
}
