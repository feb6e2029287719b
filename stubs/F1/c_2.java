// Stand-in for an obfuscated cast helper (package F1): i gives a listener as the Android 13
// accessibility services listener it is.
package F1;

import android.view.accessibility.AccessibilityManager;

public final class c_2 {
    private c_2() {
    }

    public static AccessibilityManager.AccessibilityServicesStateChangeListener i(Object listener) {
        return (AccessibilityManager.AccessibilityServicesStateChangeListener) listener;
    }
}
