// Stand-in for an obfuscated restart block class chosen by kind (package A): composes a group again.
// Kind 13 restarts SdcUtils.bindViewModel with the arguments it was called with.
package A;

import app.recomposer.Composer;
import i0.n_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import sdc.core.util.SdcUtils;

public class J0_2 implements Function2<Composer, Integer, Unit> {
    private final Object first;
    private final Object second;
    private final int changed;
    private final int kind;

    public J0_2(Object first, Object second, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        if (kind == 13) {
            // Bit 0 forces the restarted group to compose rather than skip.
            SdcUtils.bindViewModel((j0.g_2) first, (n_2) second, composer, changed | 1);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("Unknown restart block kind " + kind);
    }
}
