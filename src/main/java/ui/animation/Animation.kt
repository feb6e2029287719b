/*
 * Holds the state of one animated float property: a running flag, a pending target folded into a
 * SpringForce, and lists of update and end listeners. cancel() must run on the main thread. It
 * stops a running animation through endAnimation() and moves any pending value into the spring's
 * final position. endAnimation() removes this animation from the per-thread AnimationHandler and,
 * for each end listener, finishes the linked IME insets animation or cancels its signal. Both
 * listener lists allow null slots, which are pruned back to front after each pass.
 */
package ui.animation

import android.os.CancellationSignal
import android.os.Looper
import android.util.AndroidRuntimeException
import android.view.WindowInsetsAnimationController
import app.bridge.TaggedHolder
import app.callbacks3.CallbackDispatcher
import app.callbacks3.SpringUpdateListener
import graphics.Insets2
import G5.ImeVisibilityAnimator
import insets.InsetsControllerWrapper
import property.FloatPropertyWrapper
import spring.SpringForce

class Animation(
    target: FloatPropertyWrapper
) {
    var started = false
    var pendingState: SpringForce? = null
    /**
     * Float.MAX_VALUE is the sentinel for "no pending value".
     */
    var pendingValue: Float = Float.MAX_VALUE

    var maxValue = Float.MAX_VALUE
    val minValue = -Float.MAX_VALUE
    val minVisibleChange = 1f

    /**
     * updateValue reads the target property back from this holder's payload.
     */
    val target: TaggedHolder = TaggedHolder(6, target)

    val updateListeners: ArrayList<Any?> = ArrayList<Any?>()
    val endListeners: ArrayList<SpringUpdateListener?> = ArrayList<SpringUpdateListener?>()

    var currentValue: Float = 0f
    /**
     * Reset to 0 whenever the animation ends.
     */
    var lastUpdateTime: Long = 0L

    fun cancel() {
        // Throws before touching any state when called off the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw AndroidRuntimeException("Animations may only be canceled on the main thread")
        }
        if (this.started) {
            this.endAnimation()
        }
        val pendingValue = this.pendingValue
        // A pending value creates a new SpringForce if none exists; otherwise only the existing
        // one's final position changes. The slot is then reset to the sentinel.
        if (pendingValue != Float.MAX_VALUE) {
            val pendingState = this.pendingState
            if (pendingState == null) {
                this.pendingState = SpringForce(pendingValue, 1)
            } else {
                pendingState.finalPosition = pendingValue
            }
            this.pendingValue = Float.MAX_VALUE
        }
    }

    fun endAnimation() {
        this.started = false
        // The handler is created lazily for each thread, so on a thread that never had one, this
        // creates it just to remove from it.
        val threadLocal = AnimationHandler.threadLocal
        if (threadLocal.get() == null) {
            threadLocal.set(AnimationHandler())
        }
        val handler = threadLocal.get() as AnimationHandler
        handler.activeAnimations.remove(this)
        val callbacks = handler.callbacks
        val index = callbacks.indexOf(this)
        if (index >= 0) {
            // The slot is set to null rather than removed, and needsCleanup signals that the list
            // still needs compacting.
            callbacks[index] = null
            handler.needsCleanup = true
        }
        this.lastUpdateTime = 0L
        val endListeners = this.endListeners
        var i = 0
        while (i < endListeners.size) {
            if (endListeners[i] != null) {
                val animator: ImeVisibilityAnimator = endListeners[i]!!.animator
                // The animator drops its reference only if it still points at this animation.
                if (this == animator.animation) {
                    animator.animation = null
                }
                val controller = animator.controller as InsetsControllerWrapper?
                if (controller == null) {
                    val signal = animator.cancellationSignal as CancellationSignal?
                    signal?.cancel()
                } else {
                    val current = controller.getCurrentInsets()
                    val holder = controller.impl as TaggedHolder
                    val platformController = holder.payload as WindowInsetsAnimationController
                    val shown = Insets2.fromPlatform(platformController.shownStateInsets)
                    val hidden = Insets2.fromPlatform(platformController.hiddenStateInsets)
                    // Example: if the IME was hidden at the start and the bottom inset is between
                    // shown and hidden, a fraction of 0.4 finishes shown and 0.1 finishes hidden.
                    // A bottom equal to shown or to hidden finishes in that state.
                    if (current.bottom == shown.bottom) {
                        controller.finish(true)
                    } else if (current.bottom == hidden.bottom) {
                        controller.finish(false)
                    } else if (platformController.currentFraction >= 0.15f) {
                        // Far enough along: complete the transition instead of returning to the start.
                        controller.finish(!animator.isImeShownAtStart)
                    } else {
                        controller.finish(animator.isImeShownAtStart)
                    }
                }
            }
            i++
        }
        // Removing back to front means a removal never shifts an entry that has not been checked
        // yet.
        for (i in endListeners.size - 1 downTo 0) {
            if (endListeners[i] == null) {
                endListeners.removeAt(i)
            }
        }
    }

    fun updateValue(value: Float) {
        // The new value reaches the target's dispatcher first, before any update listener is
        // looked at.
        val wrapper = this.target.payload as FloatPropertyWrapper
        val dispatcher = wrapper.dispatcher as CallbackDispatcher
        dispatcher.invoke(value)

        val updateListeners = this.updateListeners
        for (i in updateListeners.indices) {
            if (updateListeners[i] != null) {
                // No registered entry can have the listener type expected here, so the cast always fails.
                updateListeners[i]!!.javaClass
                throw ClassCastException()
            }
        }
        for (i in updateListeners.size - 1 downTo 0) {
            if (updateListeners[i] == null) {
                updateListeners.removeAt(i)
            }
        }
    }
}
