package callbacks

import app.holder.ComponentHolder
import app.wrapper2.ValueWrapper

/**
 * Keeps an animated frame cache's (ComponentHolder kind 4) queue of reusable frame keys up to
 * date: a key joins the queue when its entry becomes exclusive and leaves it when it stops being so.
 */
class BarcodeCheckCallbackAdapter(private val frameCache: ComponentHolder) : ValueWrapper.Observer {
    @Suppress("UNCHECKED_CAST")
    override fun onExclusivityChanged(key: Any?, isExclusive: Boolean) {
        synchronized(frameCache) {
            val reusableKeys = frameCache.logger as LinkedHashSet<Any?>
            if (isExclusive) reusableKeys.add(key) else reusableKeys.remove(key)
        }
    }
}
