/*
 * Hosts one platform progress bar and applies stored props to it. setStyle swaps in a new bar for
 * a style and must run before applyProperties, which pushes the indeterminate flag, tint, progress
 * and visibility onto it. Progress is a fraction scaled to a maximum of 1000.
 */
package app.progressbar

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout
import android.widget.ProgressBar
import app.R
import com.facebook.react.bridge.JSApplicationIllegalArgumentException
import com.facebook.react.views.progressbar.ReactProgressBarViewManager

class ReactProgressBarView(context: Context) : FrameLayout(context) {
    private var progressBar: ProgressBar? = null

    /**
     * Null means no tint: the filter is cleared, not set.
     */
    internal var color: Int? = null

    /**
     * A fraction of the whole; for example 0.25 becomes 250 of 1000.
     */
    internal var progress: Double = 0.0
    internal var animating = false
    internal var indeterminate = false

    internal fun setStyle(str: String?) {
        val newProgressBar =
            ReactProgressBarViewManager.a(
                ReactProgressBarViewManager.b(str),
                getContext()
            )
        // A maximum of 1000 gives the fraction three decimal places of precision.
        newProgressBar.setMax(1000)
        progressBar = newProgressBar
        // Each style change drops the old bar, so only one child ever exists.
        removeAllViews()
        // The new bar fills this layout in both directions.
        addView(newProgressBar, ViewGroup.LayoutParams(-1, -1))
    }

    private fun setColor(bar: ProgressBar) {
        val indeterminateDrawable: Drawable?
        if (bar.isIndeterminate()) {
            indeterminateDrawable = bar.getIndeterminateDrawable()
        } else {
            indeterminateDrawable = bar.getProgressDrawable()
        }
        if (indeterminateDrawable == null) {
            return
        }
        color?.let {
            indeterminateDrawable.setColorFilter(it, PorterDuff.Mode.SRC_IN)
        } ?: run {
            indeterminateDrawable.clearColorFilter()
        }
    }

    fun applyProperties() {
        // Calling this before setStyle fails with a JS argument error.
        if (progressBar == null) {
            throw JSApplicationIllegalArgumentException("setStyle() not called")
        }
        progressBar?.let {
            it.setIndeterminate(indeterminate)
            setColor(it)
            it.setProgress((progress * 1000).toInt())
            // Invisible instead of gone, so the bar keeps its space in the layout when it stops.
            it.visibility = (if (animating) View.VISIBLE else View.INVISIBLE)
        }
    }

    override fun onInitializeAccessibilityNodeInfo(accessibilityNodeInfo: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(accessibilityNodeInfo)
        (getTag(R.id.accessibility_role) as String?)?.let {
            accessibilityNodeInfo.setViewIdResourceName(it)
        }
    }
}
