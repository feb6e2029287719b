package app.animation

import app.camera.DoneListener
import kotlin.jvm.internal.Lambda

/**
 * A one-argument action whose kind decides how [first] and [second] are used:
 * - 13: the frame source of the camera controller ([first]) reached its new state; the result is
 *   ignored and the listener in [second] is told the step is done.
 * - 3: the camera controller ([first]) has run the camera switch step queued on it; the step
 *   in [second] that follows is handed the controller.
 * - 10: the camera switch is done; the spark scan controller's step in [second] runs ([first] is
 *   the controller).
 */
class IndexedAction(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            13 -> (second as DoneListener).onDone()
            3 -> (second as Function1<Any?, Any?>).invoke(first)
            10 -> (second as Function0<*>).invoke()
            else -> throw IllegalStateException("Unknown kind $kind")
        }
        return Unit
    }
}
