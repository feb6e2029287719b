/*
 * Stand-in for androidx.core.view.A_2, the renamed WindowInsetsControllerCompat implementation for
 * API 30+: it holds the window's view (e) and the platform WindowInsetsController (f). Y shows the
 * soft keyboard and X hides it (through f when there is one, else through the input method manager).
 */
package androidx.core.view;

import android.content.Context;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

public class A_2 {
    public View e;
    public WindowInsetsController f;

    public A_2(View view) {
        this.e = view;
    }

    public void Y() {
        if (f != null) {
            f.show(WindowInsets.Type.ime());
        } else {
            inputMethodManager().showSoftInput(e, 0);
        }
    }

    public void X() {
        if (f != null) {
            f.hide(WindowInsets.Type.ime());
        } else {
            inputMethodManager().hideSoftInputFromWindow(e.getWindowToken(), 0);
        }
    }

    private InputMethodManager inputMethodManager() {
        return (InputMethodManager) e.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
