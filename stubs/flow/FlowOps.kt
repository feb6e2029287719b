// Stand-in for the flow library's terminal operators (renamed package "flow"), in their compiled
// form: collectUntil is first { condition }, taking the caller's continuation and returning the
// first value the condition holds for, or COROUTINE_SUSPENDED (the continuation gets it later).
package flow

import app.animation.ScaleCondition
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.first

object FlowOps {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun collectUntil(flow: ValueFlow, condition: ScaleCondition, continuation: Continuation<*>): Any? =
        (suspend { flow.first { condition.test(it) } })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
