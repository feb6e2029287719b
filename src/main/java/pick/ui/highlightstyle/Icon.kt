package pick.ui.highlightstyle

import android.content.Context
import android.graphics.drawable.Drawable

/** An icon of a pick highlight style; it gives its drawable for a context, or null for none. */
interface Icon {
    fun getDrawable(context: Context): Drawable?
}
