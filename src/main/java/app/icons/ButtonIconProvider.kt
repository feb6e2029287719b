package app.icons

import android.content.Context
import android.graphics.drawable.Drawable
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme

/**
 * Icons of the not-in-list popover's buttons: accept (button 0) and reject (button 1). The
 * platform's own check and delete drawables stand for them; the accessible scheme uses the same
 * shapes.
 */
class ButtonIconProvider {
    fun iconFor(context: Context, buttonId: Int, colorScheme: NativeBarcodeCountBasicOverlayColorScheme): Drawable? {
        val resource = if (buttonId == 0) android.R.drawable.checkbox_on_background else android.R.drawable.ic_menu_delete
        return context.getDrawable(resource)
    }
}
