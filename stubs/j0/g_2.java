// Stand-in for a UI toolkit's saveable state holder (obfuscated package j0): d composes content whose
// saved state is kept under key.
package j0;

import app.recomposer.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface g_2 {
    void d(Object key, Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed);
}
