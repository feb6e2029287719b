/*
 * Composable helpers that create transition and animation state once per key, push the latest
 * values or seek positions into it on each recomposition, and dispose it when it leaves the
 * composition. Each helper keys remember on its transition argument, so a different instance gets
 * fresh state, and the DisposableEffect disposes the old state. Seeking states take the updateSeek
 * path and the others take update.
 */
package app.animation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import kotlin.Lazy

val transitionCallback = TransitionCallback.INSTANCE

/**
 * With LazyThreadSafetyMode.NONE there is no locking: the initializer runs on first access, and
 * concurrent first reads from several threads may run it more than once.
 */
val lazyValue: Lazy<Any?> = lazy(
    mode = LazyThreadSafetyMode.NONE,
    initializer = LazyValueFactory.INSTANCE
)

@Composable
fun rememberDeferredAnimation(
    transitionState: TransitionState,
    typeConverter: TwoWayConverter,
    label: String = "DeferredAnimation",
): DeferredAnimationState {
    val state = androidx.compose.runtime.remember(transitionState) {
        DeferredAnimationState(transitionState, typeConverter, label)
    }
    DisposableEffect(state) {
        onDispose { state.dispose(transitionState) }
    }
    // Only while seeking, and only once a deferred animation exists, the segment's initial and
    // target states go through valueFor and the segment through specFor. Outside seeking, this
    // helper pushes nothing.
    if (transitionState.isSeeking) {
        val deferred = state.deferred.value
        if (deferred != null) {
            val valueFor = deferred.valueFor
            val t = state.transitionState
            deferred.animation.updateSeek(
                (valueFor as (Any?) -> Any?).invoke(t.segment.initialState),
                (deferred.valueFor as (Any?) -> Any?).invoke(t.segment.targetState),
                ((deferred.specFor as (Any?) -> Any?).invoke(t.segment) as FocusLost)
            )
        }
    }
    return state
}

@Composable
fun rememberUpdatedTransition(
    transitionState: TransitionState,
    initialValue: Any?,
    targetValue: Any?,
    animationSpec: FocusLost,
    converter: TwoWayConverter
): UpdatedTransition {
    val isSeeking = transitionState.isSeeking
    // The vector is built from the first targetValue only. Later targets reach the object through
    // update or updateSeek below.
    val updated = androidx.compose.runtime.remember(transitionState) {
        val vector = (converter.toVector)(targetValue)
        vector.initialize()
        UpdatedTransition(transitionState, initialValue, vector, converter)
    }
    if (isSeeking) {
        updated.updateSeek(initialValue, targetValue, animationSpec)
    } else {
        updated.update(targetValue, animationSpec)
    }
    DisposableEffect(updated) {
        onDispose { updated.dispose(transitionState) }
    }
    return updated
}

@Composable
fun rememberTransitionHost(
    transitionState: TransitionSource,
    label: String,
): TransitionState {
    val state = androidx.compose.runtime.remember(transitionState) {
        TransitionState(transitionState, null, label)
    }
    if (transitionState is SeekableTransitionSource) {
        // Keyed on both states, so a change to either cancels the running sync and starts a new
        // one.
        LaunchedEffect(transitionState.currentState, transitionState.targetState) {
            transitionState.syncTarget()
        }
    } else {
        state.update(transitionState.targetState)
    }
    DisposableEffect(state) {
        onDispose { state.dispose() }
    }
    return state
}

@Composable
fun rememberAnimatedState(
    initialValue: Any?,
    label: String
): TransitionState {
    // There is no key, so the ConstantState keeps the first initialValue. Later values arrive only
    // through update on each recomposition.
    val state = androidx.compose.runtime.remember {
        TransitionState(ConstantState(initialValue), null, label)
    }
    state.update(initialValue)
    DisposableEffect(state) {
        onDispose { state.dispose() }
    }
    return state
}
