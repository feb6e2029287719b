package ui.barcode.popover

/**
 * A value kept alive while it has holders: each holder counts in refCount, and the last one to
 * release it hands the value to onRelease. Guarded by lock.
 */
class PopoverHolder(@JvmField var value: Any?, @JvmField val onRelease: Any?) {
    @JvmField
    val lock = Any()

    @JvmField
    var refCount = 1
}
