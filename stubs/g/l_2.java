// Stand-in for the restart block of the composable back handler (obfuscated package g): composes the
// handler again with the arguments it was first composed with.
package g;

import app.recomposer.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class l_2 implements Function2<Composer, Integer, Unit> {
    private final boolean enabled;
    private final Function2<?, ?, ?> onBack;
    private final int changed;

    public l_2(boolean enabled, Function2<?, ?, ?> onBack, int changed) {
        this.enabled = enabled;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The low bit forces the recomposition.
        app.util3.AppUtils.backHandler(enabled, onBack, composer, changed | 1);
        return Unit.INSTANCE;
    }
}
