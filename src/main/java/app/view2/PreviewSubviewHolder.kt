/*
 * Places a PreviewSubview inside a FrameLayout, using a ToolbarLayoutHelper for the preview size
 * and the bottom limit. layoutSubview scales the subview's view, pivoting at its top-left, so that
 * its fixed desired height fits above the computed bottom, then centers it horizontally and
 * vertically. removeSubview passes the current subview to the WorkHelper that wraps the container,
 * together with a DispatchLambda of kind 17 bound to this holder.
 */
package app.view2

import android.util.Size
import android.widget.FrameLayout
import app.capture.listeners.DispatchLambda
import app.holder.WorkHelper
import text.StringMatch
import time.TimeMath
import time.TimeUnitCompat
import app.util3.AppUtils
import barcodecount.ui.Presenter
import barcodecount.ui.ToolbarLayoutHelper
import app.view2.PreviewSubview as CountViewOwner

class PreviewSubviewHolder(container: FrameLayout, layoutHelper: ToolbarLayoutHelper) :
    Presenter {
    val layoutHelper: ToolbarLayoutHelper
    val container: WorkHelper
    /**
     * A null subview makes layoutSubview do nothing and is passed as null to attachView by
     * removeSubview.
     */
    var subview: CountViewOwner? = null
    init {
        this.layoutHelper = layoutHelper
        this.container = WorkHelper(container)
        DispatchRunnable(0, this)
    }

    override fun layoutSubview() {

        // computedBottom is the height available above the bottom edge and becomes the numerator
        // of the scale.
        val computedBottom: Int = layoutHelper.computeBottom()

        val subview = subview
        if (subview != null) {

            val previewSize = layoutHelper.lateinit_anchorView

            val subview1 = subview
            val view = subview1.view
            val size = Size(
                (CountViewOwner.desiredWidth.value as Number).toInt(),
                (CountViewOwner.desiredHeight.value as Number).toInt()
            )

            // scale the subview down so that it fits above the computed bottom
            val scale = AppUtils.clampFloat(computedBottom.toFloat() / size.height, 0.0F, 1.0F)
            // With the pivot at the top-left, scaling does not move the view's origin, so setX and
            // setY place the scaled box directly.
            view.setPivotX(0.0f)
            view.setPivotY(0.0f)
            view.setScaleX(scale)
            view.setScaleY(scale)
            // Example: preview 1080x1000, desired 720x800 and bottom 600 give scale 0.75, y
            // centered at (1000-600)/2 = 200, then shifted by the negated AppUtils.clampColor255
            // of (1000-600)/2, and x at (1080-540)/2 = 270.
            view.setY((previewSize.height - size.height * scale) / 2.0f + -AppUtils.clampColor255(
                (previewSize.height - computedBottom) / 2.0f,
                0.0f
            ))
            view.setX((previewSize.width - size.width * scale) / 2.0f)
        }

    }

    override fun removeSubview() {

        container.attachView(subview, DispatchLambda(17, this))

    }

    private companion object {


        init {
            val timeBase = TimeMath.timeSource
            val presetRetryTimeout = StringMatch.toDuration(4, TimeUnitCompat.SECONDS)
        }

    }
}
