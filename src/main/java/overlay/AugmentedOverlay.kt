package overlay

/** An overlay whose augmenter redraws the augmentations when asked to refresh. */
class AugmentedOverlay(val augmenter: Augmenter) {
    fun interface Augmenter {
        fun refresh()
    }
}
