// Stand-in for an obfuscated composable lambda class chosen by kind (package C); kind 19 composes
// content in the saveable state of a navigation entry's view model (SdcUtils.bindViewModel).
package C;

import app.recomposer.Composer;
import i0.n_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import sdc.core.util.SdcUtils;

public class j_2 implements Function2<Composer, Integer, Unit> {
    private final int kind;
    private final Object first;
    private final Object second;

    public j_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (kind == 19) {
            SdcUtils.bindViewModel((j0.g_2) first, (n_2) second, composer, 0);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("Unknown composable lambda kind " + kind);
    }
}
