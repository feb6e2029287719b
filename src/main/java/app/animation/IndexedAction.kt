package app.animation

import app.camera.DoneListener
import kotlin.jvm.internal.Lambda

/**
 * A one-argument action whose kind decides how [first] and [second] are used:
 * - 13: the frame source of the camera controller ([first]) reached its new state; the result is
 *   ignored and the listener in [second] is told the step is done.
 */
class IndexedAction(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            13 -> (second as DoneListener).onDone()
            else -> throw IllegalStateException("Unknown kind $kind")
        }
        return Unit
    }
}
