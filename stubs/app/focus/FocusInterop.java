/*
 * Stand-in for Compose's focus interop helpers (renamed package app.focus): a focus direction as
 * Android's View.FOCUS_* constant (null for enter and exit, which have none), and asking an Android
 * view to take focus from a direction and a previously focused rect.
 */
package app.focus;

import android.graphics.Rect;
import android.view.View;

public final class FocusInterop {
    private FocusInterop() {
    }

    public static Integer toAndroidDirection(int direction) {
        switch (direction) {
            case 1:
                return View.FOCUS_FORWARD;
            case 2:
                return View.FOCUS_BACKWARD;
            case 3:
                return View.FOCUS_LEFT;
            case 4:
                return View.FOCUS_RIGHT;
            case 5:
                return View.FOCUS_UP;
            case 6:
                return View.FOCUS_DOWN;
            default:
                return null;
        }
    }

    public static boolean requestInteropFocus(View view, Integer direction, Rect previouslyFocused) {
        if (direction == null) {
            return view.requestFocus();
        }
        return view.requestFocus(direction, previouslyFocused);
    }
}
