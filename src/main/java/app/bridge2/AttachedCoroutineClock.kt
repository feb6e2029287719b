package app.bridge2

import sync.OpenGate

/**
 * The frame clock of a window's recomposer, paused while its lifecycle is stopped: frames wait at
 * [gate] until a start opens it again.
 */
class AttachedCoroutine {
    val gate = OpenGate()
}
