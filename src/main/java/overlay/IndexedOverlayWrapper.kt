package overlay

/**
 * Hands out one value for an index (CacheFiles's form of a wrapper); unlike [OverlayWrapper] the
 * value is looked up by position.
 */
interface IndexedOverlayWrapper {
    fun get(index: Int): app.animation.LayoutBoundsHelper?
}
