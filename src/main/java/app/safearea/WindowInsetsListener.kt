/*
 * Single insets listener whose behaviour is chosen by kind. Kind 0 sends a SafeAreaView's insets,
 * in dp, to its React state. Kind 1 sets bar insets as margins on the root content view of an
 * InsetsPolicy's host and returns adjusted insets. Any other kind calls target as a listener
 * function. Because target is cast to the type its kind expects, a mismatch throws
 * ClassCastException.
 */
package app.safearea

import android.view.View
import android.widget.FrameLayout
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.facebook.react.bridge.WritableNativeMap
import com.facebook.react.uimanager.PixelUtil
import app.util.ViewUtils
import windowinsets.InsetsPolicy

class WindowInsetsListener(
    @JvmField val kind: Int,
    @JvmField val target: Any,
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            0 -> {
                // SafeAreaView insets listener; 135 = system bars and display cutout.
                val insets = windowInsets.getInsets(135)
                val view = target as SafeAreaView
                val stateWrapper = view.stateWrapper
                // Insets are converted from pixels to dp before being written as left, top, bottom
                // and right.
                if (stateWrapper != null) {
                    val stateData = WritableNativeMap().apply {
                        putDouble("left", PixelUtil.pxToDp(insets.left.toFloat()).toDouble())
                        putDouble("top", PixelUtil.pxToDp(insets.top.toFloat()).toDouble())
                        putDouble("bottom", PixelUtil.pxToDp(insets.bottom.toFloat()).toDouble())
                        putDouble("right", PixelUtil.pxToDp(insets.right.toFloat()).toDouble())
                    }
                    stateWrapper.updateState(stateData)
                } else {
                    val context = view.reactContext
                    context.runOnNativeModulesQueueThread(SafeAreaStateUpdate(view, insets, context))
                }
                // Returning CONSUMED marks every inset as used once the values have been reported.
                return WindowInsetsCompat.CONSUMED
            }
            1 -> {
                // Applies the bar insets as margins to the root content view.
                val policy = target as InsetsPolicy
                val root = ViewUtils.findRootContentView(policy.host)
                // -1 is MATCH_PARENT for both width and height, so only the margins change the
                // content's bounds.
                val layoutParams = FrameLayout.LayoutParams(-1, -1)
                val enabled = policy.enabled
                // The top margin is skipped when the policy is disabled or the status bar is
                // translucent. For example, enabled with a translucent status bar gives skipTop 1,
                // so the top margin is 0.
                val skipTop = if (enabled) {
                    if (policy.statusBarTranslucent) 1 else 0
                } else 1
                val skipBottom = if (enabled) {
                    if (policy.navigationBarTranslucent) 1 else 0
                } else 1
                // 2 = navigation bars, 7 = all system bars
                val navigationBarInsets = windowInsets.getInsets(2)
                val systemBarInsets = windowInsets.getInsets(7)
                val left = navigationBarInsets.left
                // The top margin comes from the all-system-bars insets, while left, right and
                // bottom come from the navigation bar insets.
                val top = if (skipTop != 0) 0 else systemBarInsets.top
                val bottom = if (skipBottom != 0) 0 else navigationBarInsets.bottom
                val right = navigationBarInsets.right
                layoutParams.setMargins(left, top, right, bottom)
                // With no root content view, the margins are not applied, but the insets are still
                // processed and returned.
                root?.layoutParams = layoutParams

                // Runs the view's default inset handling first, and the returned insets are built
                // from that result.
                val appliedInsets = ViewCompat.onApplyWindowInsets(view, windowInsets)
                val insetLeft = appliedInsets.systemWindowInsetLeft
                // With a translucent status bar, the returned insets report a top system window
                // inset of 0.
                val insetTop = if (policy.statusBarTranslucent) 0 else appliedInsets.systemWindowInsetTop
                val insetRight = appliedInsets.systemWindowInsetRight
                val insetBottom = appliedInsets.systemWindowInsetBottom
                // The builder copies appliedInsets and replaces only the system window insets.
                return WindowInsetsCompat.Builder(appliedInsets)
                    .setSystemWindowInsets(Insets.of(insetLeft, insetTop, insetRight, insetBottom))
                    .build()
            }
            else -> {
                // Delegates to the wrapped listener function.
                @Suppress("UNCHECKED_CAST")
                return (target as (View, WindowInsetsCompat) -> WindowInsetsCompat).invoke(view, windowInsets)
            }
        }
    }
}
