// Stand-in for Compose's Latch (renamed package sync): a gate that coroutines wait at while it is
// closed. awaiters are the continuations waiting now, spare the list swapped in when the gate
// opens; both, and isOpen, are guarded by lock.
package sync

import kotlin.coroutines.Continuation

class OpenGate {
    val lock = Any()
    var awaiters: MutableList<Continuation<Unit>> = ArrayList()
    var spare: MutableList<Continuation<Unit>> = ArrayList()
    var isOpen = true
}
