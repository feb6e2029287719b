/*
 * Wraps a Bitmap as an Icon and builds its drawable lazily, caching it.
 */
package pick.ui.highlightstyle

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

internal class BitmapIcon(val bitmap: Bitmap) : Icon {

  private var cachedDrawable: BitmapDrawable? = null

  /**
   * The first call builds the drawable from that context's resources. Every later call returns the
   * same cached drawable, whatever context is passed.
   */
  override fun getDrawable(context: Context): Drawable {
    val cache = cachedDrawable
    return if (cache != null) cache else
      BitmapDrawable(context.resources, bitmap).also { cachedDrawable = it }
  }

  /**
   * Two icons are equal when their bitmaps are equal, whether or not either has a cached drawable.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as BitmapIcon

    if (bitmap != other.bitmap) return false

    return true
  }

  override fun hashCode(): Int {
    return bitmap.hashCode()
  }
}
