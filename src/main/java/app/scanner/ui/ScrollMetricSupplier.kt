/*
 * Reads one metric from the owner's scroll state on each call: kind 0 gives viewport minus padding
 * as Float, kind 1 the offset, others the maximum offset.
 */
package app.scanner.ui

import kotlin.jvm.internal.Lambda

class ScrollMetricSupplier(val owner: ScrollableNode, val kind: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? =
        when (kind) {
            0 -> (owner.scrollState.viewportSize() - owner.scrollState.contentPadding()).toFloat()
            1 -> owner.scrollState.scrollOffset()
            else -> owner.scrollState.maxScrollOffset()
        }
}
