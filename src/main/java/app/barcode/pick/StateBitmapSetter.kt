/*
 * Forwards a state's bitmap to an image style's renderer by setting it; shaped to serve as
 * dispatchStates' setStateImageMethod.
 */
package app.barcode.pick

import android.graphics.Bitmap
import app.lanratec.PickState
import pickview.ImageStyle

object StateBitmapSetter : (ImageStyle, Bitmap?, PickState) -> Unit {
    override fun invoke(style: ImageStyle, bitmap: Bitmap?, state: PickState) {
        style.renderer.setStateBitmap(bitmap, state)
    }
}
