package app.wrapper3

import B2.InsetsControllerWrapper
import android.view.WindowInsetsAnimationController
import graphics.Insets2

/** Holds the controller of a running window insets animation. */
class InsetsAnimationHolder(@JvmField val controller: InsetsControllerWrapper) {
    /** The insets the animation shows now. */
    fun currentInsets(): Insets2 =
        Insets2.from((controller.platformController as WindowInsetsAnimationController).currentInsets)
}
