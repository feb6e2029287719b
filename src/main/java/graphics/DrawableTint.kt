package graphics

import android.graphics.drawable.Drawable

/** Tints drawables (what DrawableCompat.setTint does on the API levels this app runs on). */
object DrawableTint {
    @JvmStatic
    fun setTint(drawable: Drawable, color: Int) {
        drawable.setTint(color)
    }
}
