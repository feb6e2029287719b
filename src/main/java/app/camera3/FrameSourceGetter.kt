/*
 * Wraps a fixed frame source as a no-argument function that returns it on each call.
 */
package app.camera3

import kotlin.jvm.functions.Function0

class FrameSourceGetter(
    val frameSource: FrameSource,
) : Function0<FrameSource> {
    override fun invoke(): FrameSource {
        return frameSource
    }
}
