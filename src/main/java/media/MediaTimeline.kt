package media

/**
 * A media timeline: its periods, each with a uid, read into a TimelinePeriod on request.
 */
abstract class MediaTimeline {
    abstract fun periodCount(): Int

    abstract fun uidOfPeriod(periodIndex: Int): Any

    /** Fills period with the period at periodIndex and returns it; setIds also sets its uid. */
    abstract fun period(periodIndex: Int, period: TimelinePeriod, setIds: Boolean): TimelinePeriod

    fun isEmpty(): Boolean = periodCount() == 0

    /** The index of the period with this uid, or -1 when the timeline has none. */
    fun indexOfPeriod(uid: Any?): Int {
        for (i in 0 until periodCount()) {
            if (uidOfPeriod(i) == uid) {
                return i
            }
        }
        return -1
    }

    /** Fills period with the period of this uid (ids set) and returns it. */
    fun getPeriod(uid: Any?, period: TimelinePeriod): TimelinePeriod = period(indexOfPeriod(uid), period, true)
}
