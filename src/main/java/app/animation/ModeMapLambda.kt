/*
 * Maps an effect scope to a `ControllerEffect` for the controller. Mode 0 yields kind 0 and any
 * other mode yields kind 1. The scope is only type-checked.
 */
package app.animation

import kotlin.jvm.internal.Lambda
import runtime.EffectScope

class ModeMapLambda(
    @JvmField val controller: PermanentFlowController,
    @JvmField val mode: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                p1 as EffectScope
                return ControllerEffect(controller, 0)
            }
            else -> {
                p1 as EffectScope
                return ControllerEffect(controller, 1)
            }
        }
    }
}
