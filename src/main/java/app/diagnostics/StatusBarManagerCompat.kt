/*
 * Caches a window insets controller for the current activity, rebuilding it whenever the activity
 * changes. At construction it also builds a status bar module through reflection and looks up a
 * fixed list of its methods into a helper. Callers such as the status bar task use the controller
 * on demand.
 */
package app.diagnostics

import android.app.Activity
import androidx.core.view.A0_2
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.modules.statusbar.StatusBarModule
import java.lang.ref.WeakReference

internal class StatusBarManagerCompat(private val mReactContext: ReactApplicationContext) {
    /**
     * A weak reference, so a finished activity is not kept alive; it starts empty, which forces a
     * build on first use.
     */
    private var activityRef: WeakReference<Activity> = WeakReference(null)
    private var insetsController: A0_2? = null
    private val statusBarMethods: DiagnosticsHelper

    init {
        this.statusBarMethods = DiagnosticsHelper()
        // The lookups run in order, so a failure leaves the earlier slots filled.
        try {
            statusBarMethods.first = StatusBarModule::class.java.getConstructor(ReactApplicationContext::class.java).newInstance(mReactContext)
            statusBarMethods.second = StatusBarModule::class.java.getMethod("setHidden", java.lang.Boolean.TYPE)
            statusBarMethods.third = StatusBarModule::class.java.getMethod("setColor", java.lang.Double.TYPE, java.lang.Boolean.TYPE)
            statusBarMethods.fourth = StatusBarModule::class.java.getMethod("setTranslucent", java.lang.Boolean.TYPE)
            statusBarMethods.fifth = StatusBarModule::class.java.getMethod("setStyle", String::class.java)
            statusBarMethods.sixth = StatusBarModule::class.java.getMethod("getConstants")
        } catch (e: Exception) {
            // Reflection lookup failed; the remaining methods stay unset
        }
    }

    fun getInsetsController(): A0_2? {
        val currentActivity = mReactContext.currentActivity
        // Rebuilds when none exists yet or when the current activity is not the one the cached
        // controller was made for.
        if (insetsController == null || currentActivity != activityRef.get()) {
            // With no current activity, the old controller is returned as is, which may be null or
            // belong to an earlier activity.
            if (currentActivity == null) return insetsController
            val window = currentActivity.window
            activityRef = WeakReference(currentActivity)
            insetsController = A0_2(window.decorView, window)
        }
        return insetsController
    }
}
