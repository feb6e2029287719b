// Stand-in for a UI toolkit's composable lambda (obfuscated package i0): a block composed with a
// composer and changed flags, kept under a group key.
package i0;

import app.recomposer.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class n_2 implements Function2<Composer, Integer, Unit> {
    public final int key;
    private final Function2<? super Composer, ? super Integer, Unit> block;

    public n_2(int key, Function2<? super Composer, ? super Integer, Unit> block) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        return block.invoke(composer, changed);
    }
}
