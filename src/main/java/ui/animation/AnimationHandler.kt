package ui.animation

/**
 * The per-thread handler of running animations: the animations active on the thread, and the
 * frame callback slots, which an ending animation nulls; needsCleanup then says the list wants
 * compacting.
 */
class AnimationHandler {
    val activeAnimations: MutableSet<Any?> = LinkedHashSet()
    val callbacks: ArrayList<Any?> = ArrayList()
    var needsCleanup: Boolean = false

    companion object {
        /** Each thread's handler, made on first use there. */
        @JvmField
        val threadLocal: ThreadLocal<AnimationHandler> = ThreadLocal()
    }
}
