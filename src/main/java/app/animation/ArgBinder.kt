package app.animation

import kotlin.jvm.internal.Lambda

/**
 * Passes its one argument on to the function it was given and drops the result; [kind] tells the
 * binding sites apart.
 */
class ArgBinder(private val function: Function1<*, *>, val kind: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        (function as Function1<Any?, Any?>).invoke(p1)
    }
}
