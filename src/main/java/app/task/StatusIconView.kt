/*
 * Shows a fixed icon with a second copy stacked over it, which starts hidden at zero alpha and
 * zero scale. setStatus reveals or hides that overlay by posting both a fade and a scale, and does
 * so only while showStatus is true.
 */
package app.task

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.barcode.util.BarcodeUtils

class StatusIconView constructor(context: Context) :
        FrameLayout(context, null, 0) {
    /**
     * Assigned in init and never cleared here, so the !! uses below hold after construction.
     */
    var statusIcon: ImageView?
    var showStatus: Boolean = false

    init {
        val targetIcon = ImageView(this.context)
        targetIcon.setImageResource(2131231314)
        targetIcon.adjustViewBounds = true
        // The base icon is a fixed square sized by ICON_SIZE_PX, while the overlay added below
        // uses different layout sizes.
        val targetParams = FrameLayout.LayoutParams(StatusIconView.ICON_SIZE_PX, StatusIconView.ICON_SIZE_PX)
        targetParams.gravity = 17
        this.addView(targetIcon, targetParams)
        this.statusIcon = ImageView(this.context)
        statusIcon!!.setImageResource(2131231314)
        statusIcon!!.adjustViewBounds = true
        statusIcon!!.alpha = 0f
        statusIcon!!.scaleX = 0f
        statusIcon!!.scaleY = 0f
        val iconParams = FrameLayout.LayoutParams(-1, -1)
        iconParams.gravity = 17
        this.addView(statusIcon, iconParams)
        // Posted rather than run, so the whole view's alpha becomes 0 only once the message queue
        // reaches this task.
        this.animateIcon(this, false, false, ReturnUnitSupplier)
        // showStatus is still false at this point, so this call changes nothing.
        this.setStatus(false, false)
    }

    fun animateIcon(view: View, show: Boolean, animated: Boolean, completionBlock: () -> Any?) {
        this.post(AnimateVisibilityRunnable(view, show, animated, completionBlock))
    }

    fun setStatus(result: Boolean, animated: Boolean) {
        if (this.showStatus) {
            // Both the fade and the scale are required, because the overlay starts with alpha and
            // scale at zero.
            this.animateIcon(this.statusIcon!!, result, animated, ReturnUnitSupplier)
            this.post(AnimateVisibilityRunnable(this.statusIcon!!, result, animated, ReturnUnitCompletion))
        }
    }

    companion object {
        private val ICON_SIZE_PX: Int = BarcodeUtils.dpToPxDefaultInt(16)
    }
}
