package app.animation

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Keeps the update waiting for target: the last pair of values it was given (lastPrimary,
 * lastSecondary), the update made from them (pendingUpdate), whether one waits (hasUpdate,
 * status.pending) and whether it was applied.
 */
class PointController(val target: Any?) {
    var lastPrimary: Any? = null
    var lastSecondary: Any? = null
    var pendingUpdate: FrameUpdate? = null
    var applied = false
    var hasUpdate = false
    val status = Status()

    class Status {
        val pending = MutableStateFlow(false)
    }
}
