package app.barcodecount.ui

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.internal.module.count.ui.NativeBarcodeCountViewDefaults

/**
 * Presents the barcode count view's single-scan button in its container: the button once built,
 * its content description, and where it goes (bottom end of the container).
 */
class BarcodeCountPresenterHolder(val container: ViewGroup) {
    var button: View? = null
    var contentDescriptionText: Any? = NativeBarcodeCountViewDefaults.singleScanButtonContentDescription()

    fun createLayoutParams(): RelativeLayout.LayoutParams {
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        params.addRule(RelativeLayout.ALIGN_PARENT_END)
        return params
    }
}
