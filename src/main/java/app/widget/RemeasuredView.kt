package app.widget

import android.content.Context
import android.widget.FrameLayout

/** A container that is measured and laid out again at its current size when asked (DispatchRunnable kind 2). */
class RemeasuredView(context: Context) : FrameLayout(context)
