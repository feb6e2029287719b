package app.progress

import kotlin.coroutines.Continuation

/**
 * The back handler's enabled effect: launched whenever `enabled` changes, it passes the new value
 * on to the callback, so a disabled handler lets the back press through.
 */
class BackHandlerEnabledLambda(
    private val callback: g.j_2,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        callback.a = enabled
        return Unit
    }
}
