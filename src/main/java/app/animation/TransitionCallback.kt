package app.animation

/** Tells a seekable transition source that its transition's total duration changed. */
class TransitionCallback private constructor() : (Any?) -> Unit {
    override fun invoke(source: Any?) {
        (source as SeekableTransitionSource).onTotalDurationChanged()
    }

    companion object {
        @JvmField
        val INSTANCE = TransitionCallback()
    }
}
