/*
 * Animates from the given value when its magnitude exceeds 1 and passes each frame's change
 * through the easing callback. Each frame records the animation's velocity, and the last velocity
 * recorded is returned when the animation ends or is cancelled.
 */
package app.animation3

import app.animation.FloatStateFactory
import app.animation.animateTo
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * Runs a decay animation from [targetValue] while the per-frame delta is consumed by [easing],
 * and returns the velocity that is left when the animation ends or is cancelled.
 */
suspend fun FloatAnimationJob(targetValue: Float, owner: AnimationHolder, easing: Easing):
        Float {
    // Magnitudes of 1 or less skip the animation and are returned unchanged.
    if (abs(targetValue) > 1f) {
        val previousValue = Ref.FloatRef()
        previousValue.element = targetValue
        val velocityFactor = Ref.FloatRef()
        val animatable = FloatStateFactory.create(0f, targetValue)
        try {
            val retrievedValue = owner.spec
            val clampedVelocity = false
            animatable.animateTo(
                retrievedValue,
                clampedVelocity,
                onFrame = { animatable ->
                    val floatValue = animatable.valueState.value
                    val deltaTime = floatValue - velocityFactor.element
                    val easedDelta = easing.apply(deltaTime)
                    velocityFactor.element = animatable.valueState.value
                    previousValue.element = animatable.converter
                        .fromVector(animatable.velocityVector)
                    if (abs(deltaTime - easedDelta) > 0.5f) {
                        // Stops early once easing handles less of the frame's change by more than
                        // 0.5; a delta of 3 eased to 2 cancels.
                        animatable.cancel()
                    }
                }
            )
        } catch (e: CancellationException) {
            // When cancellation surfaces as an exception, the animatable's current velocity is
            // returned.
            previousValue.element = animatable.velocity
        }
        return previousValue.element
    }
    return targetValue
}
