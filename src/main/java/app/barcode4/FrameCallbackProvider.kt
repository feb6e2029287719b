package app.barcode4

import U1.AnimationFrameCallback
import U1.AnimationHandler
import android.view.Choreographer

/**
 * Gives an animation handler its frames: [frameCallback] runs the handler's dispatcher and is
 * posted to the [choreographer] of the thread that made this provider.
 */
class FrameCallbackProvider(dispatcher: AnimationHandler.Dispatcher) {
    @JvmField
    val choreographer: Any = Choreographer.getInstance()

    @JvmField
    val frameCallback: Any = AnimationFrameCallback(dispatcher)

    /** Asks for the next frame. */
    fun postFrame() {
        (choreographer as Choreographer).postFrameCallback(frameCallback as Choreographer.FrameCallback)
    }
}
