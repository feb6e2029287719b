package media

/**
 * One period of a media timeline: its uid, its start within its window and the start times of
 * its ad groups, in microseconds and ascending.
 */
class TimelinePeriod {
    @JvmField var uid: Any? = null
    @JvmField var positionInWindowUs: Long = 0
    @JvmField var adGroupTimesUs: LongArray = LongArray(0)

    fun set(uid: Any?, positionInWindowUs: Long, adGroupTimesUs: LongArray): TimelinePeriod {
        this.uid = uid
        this.positionInWindowUs = positionInWindowUs
        this.adGroupTimesUs = adGroupTimesUs
        return this
    }

    /** The index of the last ad group starting at or before positionUs, or -1 when there is none. */
    fun adGroupIndexAt(positionUs: Long): Int {
        var index = -1
        for (i in adGroupTimesUs.indices) {
            if (adGroupTimesUs[i] <= positionUs) {
                index = i
            }
        }
        return index
    }
}
