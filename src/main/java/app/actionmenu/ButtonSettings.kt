/*
 * Holds per-tile settings for ActionButton.bind. buttonId keys ActionMenu.buttons, a null
 * description hides the tile from accessibility, and the defaults give 10sp text, enabled and
 * clickable.
 */
package app.actionmenu

import android.graphics.Typeface
import android.graphics.drawable.Drawable

class ButtonSettings(
  val buttonId: Int,
  val icon: Drawable?,
  val title: String,
  val description: String?,
  val textSize: Float = 10f,
  val textColor: Int = defaultTextColor.value,
  val typeface: Typeface = defaultTypeface,
  val enabled: Boolean = true,
  val clickable: Boolean = true,
)
{
    companion object
    {
        val defaultTextColor = lazy(DefaultTextColor)
        val defaultTypeface = Typeface.DEFAULT
    }
}
