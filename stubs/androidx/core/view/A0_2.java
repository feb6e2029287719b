/*
 * Stand-in for androidx.core's WindowInsetsControllerCompat (obfuscated A0_2): controls the system
 * bars of one window; built for a window's decor view.
 */
package androidx.core.view;

import android.view.View;
import android.view.Window;

public class A0_2 {
    public final View view;
    public final Window window;

    public A0_2(View view, Window window) {
        this.view = view;
        this.window = window;
    }

    // Obfuscated c (setAppearanceLightStatusBars): dark status bar icons for a light bar when
    // true, light icons otherwise.
    @SuppressWarnings("deprecation")
    public void c(boolean light) {
        int flags = view.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        view.setSystemUiVisibility(flags);
    }

    // Obfuscated a (show) and d (hide): the system bars of the given inset types appear or go.
    public void a(int types) {
        window.getInsetsController().show(types);
    }

    public void d(int types) {
        window.getInsetsController().hide(types);
    }
}
