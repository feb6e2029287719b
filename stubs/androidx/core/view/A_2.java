/*
 * Stand-in for androidx.core.view.A_2, the renamed WindowInsetsControllerCompat implementation for
 * API 30+: it holds the window's view (e) and the platform WindowInsetsController (f).
 */
package androidx.core.view;

import android.view.View;
import android.view.WindowInsetsController;

public class A_2 {
    public View e;
    public WindowInsetsController f;

    public A_2(View view) {
        this.e = view;
    }
}
