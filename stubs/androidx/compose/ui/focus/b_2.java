/*
 * Stand-in for Compose's FocusOwnerImpl under its obfuscated name (Compose is not served): f is the
 * root focus target.
 */
package androidx.compose.ui.focus;

import app.focus.FocusTarget;

public class b_2 {
    public final FocusTarget f;

    public b_2(FocusTarget f) {
        this.f = f;
    }
}
