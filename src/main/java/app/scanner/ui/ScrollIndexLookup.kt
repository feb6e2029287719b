/*
 * Serves two lookups for a scrollable node: kind 0 finds a key's item index, and any other kind
 * scrolls to an index. The key scan is linear, returns the first match for duplicate keys, and
 * returns -1 when none equals p1.
 */
package app.scanner.ui

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import util.StringBuilders

class ScrollIndexLookup(val owner: ScrollableNode, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any =
        when (kind) {
            0 -> {
                val collection = owner.itemsProvider() as ItemProvider
                var found = -1
                for (i in 0 until collection.itemCount()) {
                    if (collection.getKey(i) == p1) {
                        found = i
                        break
                    }
                }
                found
            }
            else -> {
                val index = (p1 as Number).toInt()
                val collection = owner.itemsProvider() as ItemProvider
                // The range is half-open: with 5 items, indices 0 to 4 pass and 5 throws.
                if (!(0 <= index && index < collection.itemCount())) {
                    throw IllegalArgumentException(StringBuilders.concat(index, "Can't scroll to index ", ", it is out of bounds [0, ").append(collection.itemCount()).append(')').toString())
                }
                // The scroll runs in a launched coroutine, so true comes back before scrolling
                // finishes.
                owner.coroutineScope().launch(block = ScrollToIndexCoroutine(owner, index))
                true
            }
        }
}
