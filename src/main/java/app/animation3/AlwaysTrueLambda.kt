/*
 * Provides a shared zero-arity function object, INSTANCE, whose invoke returns true on every call.
 */
package app.animation3

import kotlin.jvm.internal.Lambda

/** Function0 that always returns true. */
class AlwaysTrueLambda(arity: Int) : Lambda<Any>(arity), Function0<Any> {

    override fun invoke(): Any = true

    companion object {
        @JvmField
        val INSTANCE = AlwaysTrueLambda(0)
    }
}
