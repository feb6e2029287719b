package app.pager

/** A pager inside another: remembers whether its initial page index has been set. */
class NestedPagerHost {
    @Volatile
    private var didSetInitialIndex = false

    fun didSetInitialIndex(): Boolean = didSetInitialIndex

    fun setDidSetInitialIndex(value: Boolean) {
        didSetInitialIndex = value
    }
}
