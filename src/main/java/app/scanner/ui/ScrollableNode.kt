/*
 * A modifier node that publishes scroll semantics: key-to-index lookup, an axis range fed by
 * offset and maximum-offset suppliers, an optional scroll-to-index action, a viewport length
 * action and collection info. initScrollAxis runs at construction and builds the range and action
 * from the current fields. A later change to scrollToIndexEnabled takes effect only after it is
 * called again.
 */
package app.scanner.ui

import accessibility.AccessibilityAction
import accessibility.ScrollAxisRange
import accessibility.SemanticsActions
import accessibility.SemanticsKeys
import accessibility.SemanticsReceiver
import accessibility.SemanticsSetup
import androidx.compose.ui.semantics.SemanticsConfiguration
import kotlin.reflect.KProperty0
import modifier.ModifierNode
import node.SemanticsNode
import app.animation3.Orientation
import text.FunctionAdapter

class ScrollableNode(
    var itemsProvider: KProperty0<*>,
    var scrollState: ScrollSemanticState,
    var orientation: Orientation,
    var scrollToIndexEnabled: Boolean,
) : ModifierNode(), SemanticsNode {
    lateinit var scrollAxisRange: ScrollAxisRange
    var scrollToIndexAction: ScrollIndexLookup? = null
    /**
     * Created once and reused on every applySemantics call.
     */
    val indexForKey = ScrollIndexLookup(this, 0)

    init { initScrollAxis() }

    fun initScrollAxis() {
        scrollAxisRange = ScrollAxisRange(ScrollMetricSupplier(this, 1), ScrollMetricSupplier(this, 2), false)
        // When disabled, the scroll-to-index action is simply left out of the semantics below.
        scrollToIndexAction = if (scrollToIndexEnabled) {
            ScrollIndexLookup(this, 1)
        } else null
    }

    override fun applySemantics(configuration: SemanticsReceiver) {
        SemanticsSetup.prepare(configuration)
        val indexKey = SemanticsKeys.indexForKey
        val indexFn = configuration as SemanticsConfiguration
        indexFn.y(indexKey, indexForKey)
        // Only vertical orientation uses the vertical key; any other value uses the horizontal
        // one.
        val rangeKey = if (orientation == Orientation.Vertical) {
            SemanticsKeys.verticalScrollAxisRange
        } else {
            SemanticsKeys.horizontalScrollAxisRange
        }
        rangeKey.setValue(configuration, scrollAxisRange)

        val scrollAction = scrollToIndexAction
        if (scrollAction != null) {
            indexFn.y(SemanticsActions.scrollToIndex, AccessibilityAction(null, scrollAction))
        }

        // A new viewport supplier is built on every call, while the range and lookup objects are
        // reused.
        val metricFn = ScrollMetricSupplier(this, 0)
        indexFn.y(SemanticsActions.viewportLength, AccessibilityAction(null, FunctionAdapter(8, metricFn)))
        val info = scrollState.collectionInfo()
        val percentKey = SemanticsKeys.collectionInfo
        percentKey.setValue(configuration, info)
    }

    override fun shouldAutoInvalidate(): Boolean {
        return false
    }
}
