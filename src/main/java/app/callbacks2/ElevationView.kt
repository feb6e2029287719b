package app.callbacks2

import android.content.Context
import android.widget.FrameLayout

/** The capture button in its raised state; it may not overhang the parent's edges. */
class ElevationView(context: Context) : FrameLayout(context)
