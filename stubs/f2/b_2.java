// Stand-in for the lifecycle library's local view model store owner (obfuscated package f2): a is
// the composition local; a(composer) is the owner provided around the composer's content, or null.
package f2;

import a0.ProvidableCompositionLocal;
import androidx.lifecycle.s0_2;
import app.recomposer.Composer;

public final class b_2 {
    public static final ProvidableCompositionLocal a = new ProvidableCompositionLocal("LocalViewModelStoreOwner");

    private b_2() {
    }

    public static s0_2 a(Composer composer) {
        return (s0_2) a.current(composer);
    }
}
