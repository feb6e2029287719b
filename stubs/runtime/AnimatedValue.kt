// Stand-in for Compose's infinite transition (renamed package runtime): how long its animations
// have played, in nanoseconds at normal speed, which each frame moves on.
package runtime

class AnimatedValue {
    @JvmField
    var playTimeNanos = 0L
}
