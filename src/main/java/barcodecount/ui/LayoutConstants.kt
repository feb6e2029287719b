package barcodecount.ui

import android.view.ViewGroup
import app.barcode.util.BarcodeUtils

/** Layout values of the count view's buttons that are not tied to one button. */
object LayoutConstants {
    /** Gap between a button and the screen edge it is aligned to. */
    val startMargin: Int = BarcodeUtils.dpToPxDefaultInt(16)

    const val wrapContent: Int = ViewGroup.LayoutParams.WRAP_CONTENT
}
