package overlay

import android.content.Context
import android.widget.FrameLayout

/** The frame that overlay controls are placed in, each by its anchor and offset. */
open class OverlayContainer(context: Context) : FrameLayout(context)
