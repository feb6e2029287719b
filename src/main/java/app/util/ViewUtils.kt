/*
 * Extension helpers for view bounds in window coordinates, the root content view, window size,
 * px-to-dp conversion, IME animation detection and night mode. copyBoundsInWindow reuses the
 * file-level locationBuffer instead of allocating an array on each call.
 */
package app.util

import android.R
import android.app.UiModeManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.graphics.Rect
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import com.facebook.react.bridge.ReactContext
import views.HostView

// Leaves the bounds untouched while the view is not attached to a window.
fun HostView.copyBoundsInWindow(outBounds: Rect) {
    if (isAttachedToWindow) {
        // The rectangle starts at the view's own size and is then shifted by its window position,
        // so a 100x50 view at (20, 300) gives (20, 300, 120, 350).
        outBounds.set(0, 0, width, height)
        getLocationInWindow(locationBuffer)
        outBounds.offset(locationBuffer[0], locationBuffer[1])
    }
}

fun ReactContext.findRootContentView(): ViewGroup? =
    currentActivity?.window?.decorView?.rootView?.findViewById(R.id.content)

fun Context.getWindowSize(): Point {
    val point = Point()
    // currentWindowMetrics is an API 30 call, and the !! throws if no WindowManager is returned.
    val windowBounds = getSystemService(WindowManager::class.java)!!.currentWindowMetrics.bounds
    point.x = windowBounds.width()
    point.y = windowBounds.height()
    return point
}

/**
 * Divides by the system display density, so 300 px at density 2.0 gives 150.0.
 */
fun Float.pxToDp(): Double = (this / Resources.getSystem().displayMetrics.density).toDouble()

val WindowInsetsAnimationCompat.isImeAnimating: Boolean
    /**
     * True when the IME bit is set in the animation's type mask.
     */
    inline get() =
        (typeMask and WindowInsetsCompat.Type.ime()) != 0

fun Context.isNightMode(): Boolean =
    (getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager)?.run {
        // Only MODE_NIGHT_YES counts, and a missing UiModeManager gives false.
        nightMode == UiModeManager.MODE_NIGHT_YES
    } ?: false

private val locationBuffer = IntArray(2)
