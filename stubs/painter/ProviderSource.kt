// Stand-in for Accompanist's DrawablePainter state (renamed package painter): the drawable it
// paints, a tick that its drawable's invalidations bump so the painter draws again, and the
// drawable's intrinsic size; mainHandler runs the drawable's scheduled frames on the main thread.
package painter

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import geometry.SizeUtils
import runtime.MutableState
import runtime.StateFactory

val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

class ProviderSource(val drawable: Drawable, size: SizeUtils) {
    val invalidateTick: MutableState<Int> = StateFactory.mutableStateOf(0) { a, b -> a == b }
    val intrinsicSize: MutableState<SizeUtils> = StateFactory.mutableStateOf(size) { a, b -> a == b }
}
