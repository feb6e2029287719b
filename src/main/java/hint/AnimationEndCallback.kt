package hint

import animation.ViewAnimation

/**
 * Runs action when the animation ends. Two callbacks for the same animation and action are equal,
 * so one is never registered twice.
 */
internal class AnimationEndCallback(val animation: ViewAnimation, val action: () -> Any?) : Runnable {
    override fun run() {
        action.invoke()
    }

    override fun equals(other: Any?): Boolean =
        other is AnimationEndCallback && other.animation === animation && other.action == action

    override fun hashCode(): Int = System.identityHashCode(animation) * 31 + action.hashCode()
}
