package app.lambdas

import app.recomposer.Composer
import m0.p_2

/**
 * The factory of a composed modifier: invoked with the modifier it extends, the composer and the
 * changed flags, it returns the modifier to use. Kind 5 adds an element that keeps the click
 * handler ([first]) and the size-change handler ([second]) for the node it lands on.
 */
class ModifierFactoryLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function3<p_2, Composer, Int, p_2> {

    /** The element kind 5 adds. */
    class HandlersElement(@JvmField val onClick: Function0<*>, @JvmField val onSizeChanged: Function1<*, *>) : p_2

    override fun invoke(modifier: p_2, composer: Composer, changed: Int): p_2 = when (kind) {
        5 -> modifier.l(HandlersElement(first as Function0<*>, second as Function1<*, *>))
        else -> throw IllegalStateException("No modifier factory of kind $kind")
    }
}
