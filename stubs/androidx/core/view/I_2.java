/*
 * Stand-in for an obfuscated androidx.core helper (androidx.core.view.I, part of ViewCompat):
 * c asks the view to have its window insets applied again.
 */
package androidx.core.view;

import android.view.View;

public final class I_2 {
    private I_2() {
    }

    public static void c(View view) {
        view.requestApplyInsets();
    }
}
