package app.animation

/**
 * A condition on the values of a flow [RetryLoopCoroutine] waits on: kind 2 holds for a duration
 * scale above 0, so animations may run again.
 */
class ScaleCondition(
    @JvmField val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) {
    fun test(value: Any?): Boolean = (value as Number).toFloat() > 0f
}
