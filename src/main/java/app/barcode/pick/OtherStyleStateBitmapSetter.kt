/*
 * Forwards a state's bitmap to an other-image style's renderer by setting it; shaped to serve as
 * dispatchStates' setOtherStateImageMethod.
 */
package app.barcode.pick

import android.graphics.Bitmap
import app.lanratec.PickState
import pickview.OtherImageStyle

object OtherStyleStateBitmapSetter : (OtherImageStyle, Bitmap?, PickState) -> Unit {
    override fun invoke(style: OtherImageStyle, bitmap: Bitmap?, state: PickState) {
        style.renderer.setStateBitmap(bitmap, state)
    }
}
