// Stand-in for an animation library's animated view (renamed package animation): a view whose
// animation is started and stopped through animator. No renderer here: the animator keeps only
// whether it runs.
package animation

import android.content.Context
import android.graphics.drawable.Animatable
import android.view.View

class AnimatedView(context: Context) : View(context) {
    val animator: Animatable = object : Animatable {
        private var running = false

        override fun start() {
            running = true
        }

        override fun stop() {
            running = false
        }

        override fun isRunning(): Boolean = running
    }
}
