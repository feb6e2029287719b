/*
 * Bridges a Drawable's callbacks to one of two targets chosen by kind. With kind 0 the target is a
 * DrawableResolver and invalidation and scheduling are forwarded to it. Any other kind treats the
 * target as a ProviderSource, updating its state on invalidation and using mainHandler for
 * scheduling. The target is cast on every call, so it must match the kind given at construction.
 */
package graphics.drawable

import android.graphics.drawable.Drawable
import geometry.SizeUtils
import painter.ProviderSource
import painter.mainHandler
import util.MainThread

internal class DrawableCallbackAdapter(
    private val kind: Int,
    private val target: Any,
) : Drawable.Callback {
    override fun invalidateDrawable(drawable: Drawable) =
        when (kind) {
            0 -> (target as DrawableResolver).invalidateSelf()
            else ->
                (target as ProviderSource).let { p ->
                    p.invalidateTick.value = p.invalidateTick.value + 1

                    val source = p.drawable
                    // Only a drawable with an intrinsic size gets a packed size.
                    val packedValue =
                        if (source.intrinsicWidth >= 0 && source.intrinsicHeight >= 0) {
                            // A negative width or height means no intrinsic size, so only sizes of
                            // at least zero on both axes are packed.
                            MainThread.packSize(source.intrinsicWidth, source.intrinsicHeight)
                        } else {
                            9205357640488583168L
                        }
                    p.intrinsicSize.value = SizeUtils(packedValue)
                }
        }

    override fun scheduleDrawable(drawable: Drawable, runnable: Runnable, l: Long) {
        when (kind) {
            0 -> (target as DrawableResolver).scheduleSelf(runnable, l)
            else -> mainHandler.postAtTime(runnable, l)
        }
    }

    override fun unscheduleDrawable(drawable: Drawable, runnable: Runnable) =
        when (kind) {
            0 -> (target as DrawableResolver).unscheduleSelf(runnable)
            else -> mainHandler.removeCallbacks(runnable)
        }
}
