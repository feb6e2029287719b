package app.scanui

import android.content.Context
import android.widget.RelativeLayout

/** The frame of the mini preview that holds its capture view. */
class PreviewFrameLayout(context: Context) : RelativeLayout(context)
