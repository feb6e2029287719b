package app.recomposer

import android.view.Choreographer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block a [RecomposerEffectCoroutine] runs, in its compiled form: the scope, the [EffectState]
 * and the continuation. A `suspend (CoroutineScope, Choreographer) -> Unit` such as [RecomposeLoop]
 * is one at run time.
 */
typealias EffectBlock = Function3<CoroutineScope, EffectState, Continuation<Any?>, Any?>

/** What the effect block is handed beside its scope: the frame clock, as [RecompositionRunner] hands its loop. */
typealias EffectState = Choreographer
