// Stand-in for androidx core's WindowInsetsAnimationControllerCompat (renamed package insets): impl
// holds the platform WindowInsetsAnimationController as its payload; the current insets and finish
// are the platform controller's.
package insets

import android.view.WindowInsetsAnimationController
import app.bridge.TaggedHolder
import graphics.Insets2

class InsetsControllerWrapper(val impl: Any?) {
    private val platform: WindowInsetsAnimationController
        get() = (impl as TaggedHolder).payload as WindowInsetsAnimationController

    fun getCurrentInsets(): Insets2 = Insets2.from(platform.currentInsets)

    fun finish(shown: Boolean) {
        platform.finish(shown)
    }
}
