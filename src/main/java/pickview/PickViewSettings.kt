package pickview

/**
 * The pick view's layout settings: the highlight size and the view margins (dp), and where
 * guidance is shown.
 */
class PickViewSettings(
    private val highlightWidth: Float,
    private val highlightHeight: Float,
    private val horizontalMargin: Float,
    private val verticalMargin: Float,
    val guidancePosition: Any?,
) {
    fun getHighlightWidth(): Float = highlightWidth

    fun getHighlightHeight(): Float = highlightHeight

    fun getHorizontalMargin(): Float = horizontalMargin

    fun getVerticalMargin(): Float = verticalMargin
}
