/*
 * Measures a progress bar for layout by building a real bar of the current style and measuring it
 * with no size limits. The size is cached per style key, so each style is inflated only once per
 * node. The width and height are packed into one long for the layout engine, and the offered
 * constraints are ignored.
 */
package app.progressbar

import android.util.SparseIntArray
import android.view.View
import app.measure.DeserializerAdapter
import app.measure.HighlightStyle
import app.fendenex.support.BridgeUtils
import com.facebook.react.uimanager.LayoutShadowNode
import com.facebook.react.uimanager.annotations.ReactProp
import com.facebook.react.views.progressbar.ReactProgressBarViewManager
import com.facebook.yoga.YogaNodeJNIBase

class ProgressBarShadowNode() : LayoutShadowNode(), DeserializerAdapter {
    /**
     * Starts as "Normal" and goes back to it when the prop is cleared.
     */
    private var style: String
    private val measuredHeights: SparseIntArray
    private val measuredWidths: SparseIntArray
    /**
     * A missing key reads as 0 in the int arrays, so this set tells a cached size apart from one
     * never measured.
     */
    private val measuredKeys: HashSet<Int>

    init {
        this.measuredHeights = SparseIntArray()
        this.measuredWidths = SparseIntArray()
        this.measuredKeys = HashSet()
        // Registers this node as its own measure callback, so the layout engine calls measure
        // below.
        setMeasureFunction(this)
        this.style = "Normal"
    }

    override fun measure(node: YogaNodeJNIBase, width: Float, widthMode: HighlightStyle, height: Float, heightMode: HighlightStyle): Long {
        val measuredHeight: Int
        val measuredWidth: Int
        val progressStyle: Int = ReactProgressBarViewManager.b(this.style)
        // Each style is measured once with an unconstrained spec and cached
        if (!this.measuredKeys.contains(progressStyle)) {
            val progressBar = ReactProgressBarViewManager.a(progressStyle, this.themedContext)
            // Mode 0 is unspecified, so the bar reports its natural size.
            val makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(-2, 0)
            progressBar.measure(makeMeasureSpec, makeMeasureSpec)
            this.measuredHeights.put(progressStyle, progressBar.measuredHeight)
            this.measuredWidths.put(progressStyle, progressBar.measuredWidth)
            this.measuredKeys.add(progressStyle)
            measuredHeight = progressBar.measuredHeight
            measuredWidth = progressBar.measuredWidth
        } else {
            measuredHeight = this.measuredHeights.get(progressStyle)
            measuredWidth = this.measuredWidths.get(progressStyle)
        }
        // The incoming width, height and modes play no part; the result is always the bar's
        // natural size.
        return BridgeUtils.packDimensions(measuredWidth, measuredHeight)
    }

    @ReactProp(name = "styleAttr")
    fun setStyle(str: String?) {
        // A null prop falls back to the default style.
        style = str ?: "Normal"
    }
}
