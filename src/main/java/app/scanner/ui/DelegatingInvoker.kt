/*
 * Forwards a two-argument render call to one of two renderers, chosen by kind, passing the three
 * captured values, the content lambda and p1 as the composer. Kind 0 goes to
 * ScrollContainer.render and any other kind to PanelLayout.render.
 */
package app.scanner.ui

import components.PanelColors
import components.PanelLayout
import components.PanelState
import components.PanelStyle
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KProperty0
import m0.p_2 as ModifierChain
import runtime.RuntimeFunctions as ChangeFlags
import app.recomposer.Composer as ComposeContext
/**
 * changedFlags is not stored and p2 is ignored. Every render receives ChangeFlags.updateChangedFlags(1),
 * whatever was passed in.
 */
class DelegatingInvoker(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val content: Function2<*, *, *>,
    changedFlags: Int,
    val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Returns Unit whichever branch runs; p1 must be a composer or the cast fails.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> ScrollContainer.render(first as KProperty0<*>, second as ModifierChain, third as ScrollDirection, content, p1 as ComposeContext, ChangeFlags.updateChangedFlags(1))
            else -> PanelLayout.render(first as PanelState, second as PanelStyle, third as PanelColors, content, p1 as ComposeContext, ChangeFlags.updateChangedFlags(1))
        }
        return Unit
    }
}
