package app.wrapper2

import events.EventArg

// The lifecycle callbacks an observer gets from its owner (androidx.lifecycle's
// DefaultLifecycleObserver, in part).
interface LifecycleEvents {
    fun onEvent(event: EventArg)

    fun onPause(event: EventArg)

    fun onDestroy(event: EventArg)
}
