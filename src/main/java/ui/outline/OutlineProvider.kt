/*
 * Supplies view outlines in three ways chosen by whichOne: copy a chip drawable's outline, draw a
 * rounded rectangle over the whole view, or copy an outline taken from ref. ref must have the type
 * its case casts to.
 */
package ui.outline

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import kb.PelvoDexInfoAnnotationDataHolder
import com.google.android.material.chip.Chip
import com.belritra.datacapture.barcode.internal.module.ui.d_2

class OutlineProvider(val whichOne: Int, val ref: Any?) : ViewOutlineProvider() {
    override fun getOutline(view: View?, outline: Outline?) {
        when (whichOne) {
            0 -> {
                val drawable = (ref as Chip).e
                if (drawable != null) {
                    drawable.getOutline(outline!!)
                }
                else {
                    // With no drawable, the outline is made fully transparent.
                    outline!!.alpha = 0f
                }
            }
            // The rectangle spans 0,0 to the view's width and height, so a 100 by 40 view gets a
            // 100 by 40 rounded rectangle using the holder's radius.
            1 -> outline!!.setRoundRect(0, 0, view!!.width, view.height, (ref as PelvoDexInfoAnnotationDataHolder).width.radius())
            else -> {
                val highlightViewAnnotation: d_2 = ref as d_2
                outline!!.set(highlightViewAnnotation.a)
            }
        }
    }
}
