// Stand-in for an obfuscated restart block class chosen by kind (package K0): composes a group again.
// Kind 7 restarts SdcUtils.provideLocalOwners with the arguments it was called with.
package K0;

import app.recomposer.Composer;
import i0.n_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import sdc.core.util.SdcUtils;

public class V implements Function2<Composer, Integer, Unit> {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int changed;
    private final int kind;

    public V(Object first, Object second, Object third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        if (kind == 7) {
            // Bit 0 forces the restarted group to compose rather than skip.
            SdcUtils.provideLocalOwners((o3.l_2) first, (j0.g_2) second, (n_2) third, composer, changed | 1);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("Unknown restart block kind " + kind);
    }
}
