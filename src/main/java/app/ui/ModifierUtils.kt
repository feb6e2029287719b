package app.ui

import app.recomposer.Composer
import m0.a_2
import m0.p_2
import modifier.ComposedElement

/**
 * Composed modifiers: [composed] adds an element whose modifier is made in the composition, and
 * [materialize] replaces each such element by the modifier its factory makes there.
 */
object ModifierUtils {
    @JvmStatic
    fun composed(modifier: p_2, inspectorInfo: Function1<*, *>, factory: Function3<*, *, *, *>): p_2 =
        modifier.l(ComposedElement(inspectorInfo, factory))

    /** The modifier with every composed element made by its factory; others are kept as they are. */
    @JvmStatic
    fun materialize(composer: Composer, modifier: p_2): p_2 {
        if (!hasComposed(modifier)) return modifier
        return materializeInto(m0.m.a, composer, modifier)
    }

    private fun hasComposed(modifier: p_2): Boolean = when (modifier) {
        is a_2 -> hasComposed(modifier.outer) || hasComposed(modifier.inner)
        else -> modifier is ComposedElement
    }

    // Walks the chain outer first, so the result keeps the order of the elements.
    @Suppress("UNCHECKED_CAST")
    private fun materializeInto(acc: p_2, composer: Composer, modifier: p_2): p_2 = when (modifier) {
        is a_2 -> materializeInto(materializeInto(acc, composer, modifier.outer), composer, modifier.inner)
        is ComposedElement -> {
            val factory = modifier.factory as Function3<p_2, Composer, Int, p_2>
            val made = materialize(composer, factory.invoke(m0.m.a, composer, 0))
            if (acc === m0.m.a) made else acc.l(made)
        }
        m0.m.a -> acc
        else -> if (acc === m0.m.a) modifier else acc.l(modifier)
    }
}
