package barcodecount.ui

import android.view.View
import app.barcode.util.BarcodeUtils

/**
 * Sizes (in pixels, converted once from dp) and view ids shared by the count view's toolbar
 * buttons and the presenters that place them.
 */
object LayoutDefaults {
    /** Width and height of a labelled toolbar button. */
    val buttonWidth: Int = BarcodeUtils.dpToPxDefaultInt(64)
    val buttonHeight: Int = BarcodeUtils.dpToPxDefaultInt(64)

    /** Height of the band the shutter and the toolbar buttons share. */
    val baseHeight: Int = BarcodeUtils.dpToPxDefaultInt(120)

    /** Height of a regular button container, whose centre the shutter lines up with. */
    val containerHeight: Int = BarcodeUtils.dpToPxDefaultInt(64)

    /** Offsets of the guidance hint from the toolbar and the screen edges. */
    val topOffset: Int = BarcodeUtils.dpToPxDefaultInt(8)
    val gapOffset: Int = BarcodeUtils.dpToPxDefaultInt(4)
    val sideOffset: Int = BarcodeUtils.dpToPxDefaultInt(16)
    val edgeOffset: Int = BarcodeUtils.dpToPxDefaultInt(16)

    /** Ids of the buttons other views are placed against; unique within the app. */
    val singleScanButtonId: Int = View.generateViewId()
    val statusModeButtonId: Int = View.generateViewId()
}
