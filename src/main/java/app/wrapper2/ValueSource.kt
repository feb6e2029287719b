package app.wrapper2

import references.CloseableRef

/**
 * A counting memory cache: entries by key, and among them the exclusive ones (held by no client),
 * which are the ones that may be evicted or reused. Callers lock the cache itself around changes.
 * At most maxExclusiveEntries exclusive entries are kept; the oldest go first.
 */
open class ValueSource(private val maxExclusiveEntries: Int = Int.MAX_VALUE) {
    @JvmField
    val entries = LinkedHashMap<Any?, ValueWrapper>()

    @JvmField
    val exclusiveEntries = LinkedHashMap<Any?, ValueWrapper>()

    /** The value reference to close once an orphaned entry has no clients left, else null. */
    @Synchronized
    fun referenceToClose(wrapper: ValueWrapper): CloseableRef<*>? =
        if (wrapper.isOrphan && wrapper.clientCount == 0) wrapper.valueRef else null

    /** The limits are fixed at construction, so there is nothing to refresh. */
    fun maybeUpdateParams() {
    }

    /** Evicts the oldest exclusive entries beyond the limit and closes their values. */
    fun maybeEvictEntries() {
        val evicted = ArrayList<ValueWrapper>()
        synchronized(this) {
            val iterator = exclusiveEntries.values.iterator()
            while (exclusiveEntries.size > maxExclusiveEntries && iterator.hasNext()) {
                val entry = iterator.next()
                iterator.remove()
                entries.remove(entry.key)
                entry.isOrphan = true
                evicted.add(entry)
            }
        }
        // Closing and notifying happen outside the lock.
        for (entry in evicted) {
            referenceToClose(entry)?.close()
            notifyRemoval(entry)
        }
    }

    companion object {
        /** Tells an entry's observer it is no longer reusable; null does nothing. */
        @JvmStatic
        fun notifyRemoval(wrapper: ValueWrapper?) {
            wrapper?.observer?.onExclusivityChanged(wrapper.key, false)
        }
    }
}
