/*
 * Builds a relative-layout button in one of two forms. The preview form wraps a
 * ValroTixMiniPreview and has a transparent background. Its touches go to a DragTouchListener that
 * drags the container and reports gestures to a TouchHandler, so buttonView holds that listener
 * and countBadge stays null. The context form draws a 40dp button at the top centre with a hidden
 * badge beside its top edge. It also makes the layout clickable and focusable and gives it a
 * list-button content description.
 */
package app.scanui

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import app.barcode.util.BarcodeUtils
import app.sparkstate.ValroTixStateManager as ScanSettings2
import app.lambdas.TouchHandler
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.internal.module.count.ui.NativeBarcodeCountViewDefaults
import config.Constants

class BarcodeCountListButton : RelativeLayout {

    val buttonView: Any
    var countBadge: Any? = null

    constructor(container: ValroTixMiniPreview, stateManager: ScanSettings2) : super(container.context) {
        val dragTouchListener = DragTouchListener(container.context, stateManager, container)
        buttonView = dragTouchListener
        setBackgroundColor(Color.TRANSPARENT)
        val stateListener = TouchHandler(20, this)
        // Replaces the drag listener's no-op default, so short-touch gestures and finished drags
        // reach this handler.
        dragTouchListener.listener = stateListener
        setOnTouchListener(dragTouchListener)
    }

    constructor(context: Context) : super(context, null, 0) {
        val button = View(context, null, 0).apply {
            background = resources.getDrawable(R.drawable.quantity_button_background, context.theme)
            layoutParams = LayoutParams(
                BarcodeUtils.dpToPxDefaultInt(40),
                BarcodeUtils.dpToPxDefaultInt(40)
            ).apply {
                addRule(ALIGN_PARENT_TOP)
                addRule(CENTER_HORIZONTAL)
            }
            // The badge's layout rules place it by this id, so the id must be set before the badge
            // is built.
            id = generateViewId()
        }
        buttonView = button
        val badge = TextView(context).apply {
            background = resources.getDrawable(R.drawable.barcode_count_list_button_badge, context.theme)
            textSize = 12f
            setTextColor(Color.WHITE)
            gravity = Gravity.CENTER
            val padding = BarcodeUtils.dpToPxDefaultInt(1)
            setPadding(padding, padding, padding, padding)
            layoutParams = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(END_OF, button.id)
                addRule(ALIGN_TOP, button.id)
            }
            // Starts GONE, so it takes no space until something makes it visible.
            visibility = View.GONE
        }
        countBadge = badge
        isClickable = true
        isFocusable = true
        val enabled = Constants.enabled
        contentDescription = NativeBarcodeCountViewDefaults.listButtonContentDescription()
        addView(button)
        addView(badge)
    }
}
