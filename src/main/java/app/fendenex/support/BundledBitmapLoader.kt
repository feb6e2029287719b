package app.fendenex.support

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory

/**
 * Loads the bitmaps bundled with the app by resource id. [resources] is set once the application
 * has its context; until then loading fails.
 */
object BundledBitmapLoader {
    lateinit var resources: Resources

    /** The bitmap of drawable [id], or null when it is not a bitmap. */
    @JvmStatic
    fun load(id: Int): Bitmap? = BitmapFactory.decodeResource(resources, id)
}
