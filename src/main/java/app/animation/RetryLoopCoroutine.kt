/*
 * A suspend lambda that runs a `FrameStep` on every frame, pausing whenever the shared float ref
 * reads 0. `label` records where to resume: 0 is the first entry, where the ref starts at 1.0; 1
 * is after a frame; 2 is after waiting for the scale to change. Before each suspension, `scope`
 * and `scaleRef` are saved to fields so the resumed call can restore them. The loop has no normal
 * exit.
 */
package app.animation

import coroutines.continuation.SuspendArityLambda
import flow.FlowOps
import flow.ValueFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import platform.FrameClockKey
import runtime.AnimatedValue
import runtime.RuntimeSupport

class RetryLoopCoroutine(
    @JvmField val scale: AnimatedValue,
    @JvmField val state: AnimationState,
    completion: Continuation<*>?
) : SuspendArityLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Passed to every `FrameStep`. The loop checks it after each frame, and 0 means wait.
     */
    @JvmField
    var scaleRef: Ref.FloatRef? = null

    @JvmField
    var label = 0

    @JvmField
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val coroutine = RetryLoopCoroutine(scale, state, completion)
        coroutine.scope = value
        return coroutine
    }

    /**
     * Always reports suspended to the caller, whether or not the first run suspended.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as RetryLoopCoroutine).invokeSuspend(Unit)
        return COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val ref: Ref.FloatRef
        val coroutineScope: CoroutineScope
        when (label) {
            0 -> {
                com.facebook.react.devsupport.E_2.C(result)
                coroutineScope = scope as CoroutineScope
                ref = Ref.FloatRef()
                ref.element = 1.0f
            }
            1 -> {
                ref = scaleRef!!
                coroutineScope = scope as CoroutineScope
                com.facebook.react.devsupport.E_2.C(result)
                // Resuming after a frame with the scale at 0 waits on a snapshot flow of
                // `CallbackWrapper(0)` until `ScaleCondition` is met before the next frame.
                if (ref.element == 0.0f) {
                    val flow: ValueFlow = RuntimeSupport.snapshotFlowOf(CallbackWrapper(0, coroutineScope))
                    val condition = ScaleCondition(2, null)
                    scope = coroutineScope
                    scaleRef = ref
                    label = 2
                    if (FlowOps.collectUntil(flow, condition, this) === suspended) {
                        return suspended
                    }
                }
            }
            // Resuming after the wait goes straight on to the next frame.
            2 -> {
                ref = scaleRef!!
                coroutineScope = scope as CoroutineScope
                com.facebook.react.devsupport.E_2.C(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // Runs one step per frame; while the scale is zero, waits until it changes.
        while (true) {
            val step = FrameStep(scale, state, ref, coroutineScope)
            scope = coroutineScope
            scaleRef = ref
            label = 1
            // A context that holds an element under `FrameClockKey.KEY` ends the loop with
            // `ClassCastException`. Otherwise `frameClockOf` supplies the clock.
            if (context[FrameClockKey.KEY] != null) {
                throw ClassCastException()
            }
            if (RuntimeSupport.frameClockOf(context).withFrame(step, this) === suspended) {
                return suspended
            }
            if (ref.element == 0.0f) {
                val flow: ValueFlow = RuntimeSupport.snapshotFlowOf(CallbackWrapper(0, coroutineScope))
                val condition = ScaleCondition(2, null)
                scope = coroutineScope
                scaleRef = ref
                label = 2
                // A suspended collection breaks out of the loop to return the marker. Resumption
                // then re-enters at label 2.
                if (FlowOps.collectUntil(flow, condition, this) === suspended) {
                    break
                }
            }
        }
        return suspended
    }
}
