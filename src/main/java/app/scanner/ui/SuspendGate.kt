package app.scanner.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import modifier.ModifierElement

class SuspendGate : ModifierElement {
  var cancelled = false
  var gate: Continuation<Unit>? = null

  // Suspends until resumed, then wakes the caller that was waiting before
  suspend fun suspendUntilResumed() {
    if (cancelled) return
    val previous = gate
    // Each call replaces gate. The earlier waiter resumes only after this call is itself resumed.
    suspendCoroutine<Unit> { continuation ->
      gate = continuation
    }
    previous?.resume(Unit)
  }
}
