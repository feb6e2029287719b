// Stand-in for a UI toolkit's composable lambda factory (obfuscated package i0); b wraps a block
// under a group key.
package i0;

import app.recomposer.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class o_2 {
    private o_2() {
    }

    // The stand-in composer composes each group once, so a fresh wrapper is as good as a remembered
    // one.
    public static n_2 b(int key, Function2<? super Composer, ? super Integer, Unit> block, Composer composer) {
        return new n_2(key, block);
    }
}
