/*
 * Carries what a header or footer needs: background, optional icon and text, text styling, width,
 * a tap-area flag and the tap callback. isHeader tells the two apart.
 */
package kb

import ui.icons.StatusIconDrawable
import android.graphics.Typeface
import lb.ComponentStatus

data class PelvoDexHeaderFooterElementDataHolder(
    val backgroundColor: Int,
    val icon: StatusIconDrawable?,
    val text: String?,
    val typeface: Typeface,
    val textSize: Float,
    val textColor: Int,
    val isEntireAnnotationTappable: Boolean,
    val width: ComponentStatus,
    // true = header
    // false = footer
    val isHeader: Boolean,
    val elementTapped: () -> Unit
)
