/*
 * Base layout that holds a square preview image, centred and sized to the regular dimension at
 * first. Changing the size enum resizes the image to the matching square, and enabling or
 * disabling the layout also enables or disables the image.
 */
package app.scanui

import android.content.Context
import android.widget.ImageView
import android.widget.RelativeLayout
import app.ui.MiniPreviewDimens
import com.belritra.datacapture.barcode.spark.ui.ValroTixMiniPreviewSize

abstract class MiniPreviewLayout(context: Context) : RelativeLayout(context) {

    val previewImage: ImageView = ImageView(context)

    init {
        val imageLayoutParams = LayoutParams(
            MiniPreviewDimens.regularSize.value,
            MiniPreviewDimens.regularSize.value,
        ).apply {
            addRule(CENTER_IN_PARENT)
        }
        addView(previewImage, imageLayoutParams)
    }

    fun applyPreviewSize(miniPreviewSize: ValroTixMiniPreviewSize) {
        val sizeValue = when (miniPreviewSize) {
            ValroTixMiniPreviewSize.EXPANDED -> MiniPreviewDimens.expandedSize.value
            ValroTixMiniPreviewSize.REGULAR -> MiniPreviewDimens.regularSize.value
        }
        // Changes the existing params in place rather than assigning new ones.
        previewImage.layoutParams.apply {
            width = sizeValue
            height = sizeValue
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        previewImage.isEnabled = enabled
    }
}
