package graphics.drawable

import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableWrapper

/** Wraps a drawable: draws it, and forwards its invalidations and scheduled frames as its own. */
class DrawableResolver(drawable: Drawable) : DrawableWrapper(drawable)
