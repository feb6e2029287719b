// Stand-in for an obfuscated API-33 helper (package Y): b unregisters an accessibility services
// listener from the manager.
package Y;

import android.view.accessibility.AccessibilityManager;

public final class D_2 {
    private D_2() {
    }

    public static void b(AccessibilityManager manager, AccessibilityManager.AccessibilityServicesStateChangeListener listener) {
        manager.removeAccessibilityServicesStateChangeListener(listener);
    }
}
