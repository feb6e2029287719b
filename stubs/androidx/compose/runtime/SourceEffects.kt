// Stand-in for Compose's remember and effects in their source form (called without a composer).
// With no composition around the call, each runs as a first composition would: remember computes
// its value, DisposableEffect runs its effect and LaunchedEffect starts its block at once. Nothing
// leaves a composition here, so no effect is ever disposed or cancelled by one.
package androidx.compose.runtime

import app.runtime.EffectScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@Composable
inline fun <T> remember(calculation: () -> T): T = calculation()

@Composable
inline fun <T> remember(key1: Any?, calculation: () -> T): T = calculation()

@Composable
fun DisposableEffect(key1: Any?, effect: EffectScope.() -> DisposableEffectResult) {
    EffectScope().effect()
}

@Composable
fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) {
    // Like a0.d_2.f: the block starts in the caller's thread and runs up to its first suspension.
    CoroutineScope(SupervisorJob()).launch(start = CoroutineStart.UNDISPATCHED, block = block)
}
