/*
 * Stand-in for Compose's accessibility state listener under its obfuscated name (package Y): told
 * whether accessibility is on; b and c are its touch-exploration and (Android 13+) services
 * listeners, null when not registered.
 */
package Y;

import android.view.accessibility.AccessibilityManager;

public final class G_2 implements AccessibilityManager.AccessibilityStateChangeListener {
    public AccessibilityManager.TouchExplorationStateChangeListener b;
    public Object c;
    private volatile boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void onAccessibilityStateChanged(boolean enabled) {
        this.enabled = enabled;
    }
}
