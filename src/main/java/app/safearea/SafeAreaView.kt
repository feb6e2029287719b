/*
 * React Native view group that reports window insets. On attach it installs a kind-0
 * WindowInsetsListener and requests an inset pass, and it lays out no children.
 */
package app.safearea

import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.facebook.react.uimanager.StateWrapper
import com.facebook.react.uimanager.ThemedReactContext

class SafeAreaView(val reactContext: ThemedReactContext) : ViewGroup(reactContext) {
    /**
     * When this is null, the listener posts a SafeAreaStateUpdate to the native modules queue
     * thread instead of updating state directly.
     */
    internal var stateWrapper: StateWrapper? = null

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ViewCompat.setOnApplyWindowInsetsListener(this, WindowInsetsListener(0, this))
        this.requestApplyInsets()
    }

    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    }
}
