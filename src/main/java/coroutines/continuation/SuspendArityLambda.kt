package coroutines.continuation

import coroutines.context.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

@Suppress("UNCHECKED_CAST") // callers hand the completion their create() was given, a Continuation<*>
abstract class SuspendArityLambda(
    override val arity: Int,
    completion: Continuation<*>?
) : InterceptableContinuation(completion as Continuation<Any?>?), FunctionBase<Any?> {
    /**
     * A null completion means this object is the lambda itself, not a running step.
     */
    override fun toString(): String {
        return if (completion == null)
            Reflection.renderLambdaToString(this) // this is lambda
        else
            super.toString() // this is continuation
    }
}
