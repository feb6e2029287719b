package app.wrapper2

import references.CloseableRef

/**
 * One entry of a counting memory cache (ValueSource): its key, the shared reference to its value,
 * how many clients hold it, and whether it has left the cache (orphan). The observer hears when the
 * entry becomes reusable (exclusive, no clients) or stops being so.
 */
class ValueWrapper(
    @JvmField val key: Any?,
    @JvmField val valueRef: CloseableRef<*>,
    @JvmField val observer: Observer?,
) {
    @JvmField
    var clientCount = 0

    @JvmField
    var isOrphan = false

    fun interface Observer {
        fun onExclusivityChanged(key: Any?, isExclusive: Boolean)
    }
}
