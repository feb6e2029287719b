package app.view2

import android.content.Context
import android.widget.FrameLayout

/**
 * The view that covers the barcode count view while it starts.
 */
class SplashView(context: Context) : FrameLayout(context)
