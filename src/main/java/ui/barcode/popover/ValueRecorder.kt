package ui.barcode.popover

/**
 * Records the indexes reported as selected, in the order they come.
 */
class ValueRecorder {
    private val recorded = mutableListOf<Int>()

    fun record(index: Int) {
        recorded.add(index)
    }
}
