/*
 * Icon that never produces a drawable, since both branches return null. The two shared instances
 * differ only in kind and, lacking an equals override, compare by identity.
 */
package pick.ui.highlightstyle

import android.content.Context
import android.graphics.drawable.Drawable

internal class NullIcon(val kind: Int) : Icon {

  override fun getDrawable(context: Context): Drawable? = when (kind) {
    0 -> null
    else -> null
  }

  companion object {

    @JvmField
    val NULL_ICON_FIRST = NullIcon(0)
    @JvmField
    val NULL_ICON_SECOND = NullIcon(1)
  }
}
