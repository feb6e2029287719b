package barcodecount.ui

/**
 * The switch map of ToolbarLayoutHelper's `when` over the free-space class: index is the class's
 * ordinal (small, medium, large), value is the branch number 1 to 3.
 */
object LayoutModeMap {
    @JvmField
    val ordinalToCase: IntArray = intArrayOf(1, 2, 3)
}
