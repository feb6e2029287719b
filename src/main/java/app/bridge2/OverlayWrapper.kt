/*
 * Wraps a focus query as a one-argument predicate. The argument must be a focus result, which is
 * resolved against the target node's direction. A null answer from the resolver counts as true.
 */
package app.bridge2

import app.span.ComposeLayoutNode
import app.span.FocusDirectionUtils
import focus.FocusableTarget as FocusResult
import kotlin.jvm.internal.Lambda

class OverlayWrapper(
    val target: ComposeLayoutNode,
    val kind: Int,
) : Lambda<Boolean>(1), Function1<Any?, Boolean> {

    override fun invoke(p1: Any?): Boolean {
        val result: Boolean? = FocusDirectionUtils.resolve(p1 as FocusResult, target.direction)
        return result ?: true
    }
}
