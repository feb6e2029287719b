package app.callbacks2

import android.content.Context
import android.widget.FrameLayout

/** The mini camera preview a DragTouchListener may drag instead of the touched view. */
class MiniPreviewView(context: Context) : FrameLayout(context)
