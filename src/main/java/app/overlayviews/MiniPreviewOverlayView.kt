package app.overlayviews

import android.content.Context
import android.view.View

/** A plain view laid over a mini preview: kind 1 is the cover, kind 2 the scan feedback flash. */
class MiniPreviewOverlayView(context: Context, val kind: Int) : View(context)
