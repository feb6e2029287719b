/*
 * Stand-in for Compose material3's SheetState under its obfuscated name (package X): the value the
 * sheet shows now (currentValue), and its settings (b), whose d decides whether a change to a value
 * is allowed.
 */
package X;

import kotlin.jvm.functions.Function1;

public final class h2_2 {
    public final Settings b;
    public volatile i2_2 currentValue = i2_2.Hidden;

    public h2_2(Function1<i2_2, Boolean> confirmValueChange) {
        this.b = new Settings(confirmValueChange);
    }

    public static final class Settings {
        public final Object d;

        Settings(Function1<i2_2, Boolean> confirmValueChange) {
            this.d = confirmValueChange;
        }
    }
}
