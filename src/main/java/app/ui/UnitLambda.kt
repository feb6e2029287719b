/*
 * A zero-argument lambda that does nothing, shared through instance wherever a no-op callback is
 * needed.
 */
package app.ui

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class UnitLambda(arity: Int) : Lambda<Unit>(arity), Function0<Unit> {
    companion object {
        @JvmField
        val instance: UnitLambda = UnitLambda(0)
    }

    override fun invoke() {}
}
