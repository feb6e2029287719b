/*
 * Icon backed by a drawable resource id, which is loaded once and cached per instance.
 */
package pick.ui.highlightstyle

import android.content.Context
import android.graphics.drawable.Drawable

internal class ResourceIcon(val resId: Int) : Icon {

  private var cachedDrawable: Drawable? = null

  /**
   * Caching works only for a non-null result. If the lookup yields null, the field stays null and
   * the next call looks the resource up again.
   */
  override fun getDrawable(context: Context): Drawable? {
    return if (cachedDrawable != null) {
      cachedDrawable
    } else {
      val drawable = context.getDrawable(resId)

      cachedDrawable = drawable

      drawable
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as ResourceIcon

    if (resId != other.resId) return false

    return true
  }

  /**
   * Returning the id itself stays consistent with equals, which compares only resId.
   */
  override fun hashCode(): Int {
    return resId
  }
}
