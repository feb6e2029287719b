package app.util

import android.view.View
import android.view.ViewGroup
import com.facebook.react.bridge.ReactContext

/**
 * View helpers called through the ViewUtils name. (The top-level helpers of ViewUtils.kt compile to
 * ViewUtilsKt, so they don't clash.)
 */
object ViewUtils {
    /** Whether [view] is a direct child of [group], so it can be raised with bringToFront. */
    @JvmStatic
    fun isChildOf(view: View, group: ViewGroup): Boolean = view.parent === group

    /** Redraws what changed; a view is drawn again, anything else draws nothing itself. */
    @JvmStatic
    fun refresh(target: Any?) {
        (target as? View)?.invalidate()
    }

    /** The content frame of the context's current activity, or null without one. */
    @JvmStatic
    fun findRootContentView(context: ReactContext): ViewGroup? = context.findRootContentView()
}
