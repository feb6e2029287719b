package app.backbutton

import android.view.View

/** Ids of the back button: one view id, generated on first use and then kept. */
object Dimens {
    val viewId: Lazy<Int> = lazy { View.generateViewId() }
}
