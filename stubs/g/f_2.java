// Stand-in for the activity library's local back dispatcher owner (obfuscated package g): b is the
// composition local that provides it, a(composer) reads it.
package g;

import a0.ProvidableCompositionLocal;
import app.recomposer.Composer;

public final class f_2 {
    public static final ProvidableCompositionLocal b = new ProvidableCompositionLocal("LocalOnBackPressedDispatcherOwner");

    private f_2() {
    }

    // The owner provided around the composer's content, or null when none is.
    public static f.F_2 a(Composer composer) {
        return (f.F_2) b.current(composer);
    }

    // a under its readable name.
    public static f.F_2 current(Composer composer) {
        return a(composer);
    }
}
