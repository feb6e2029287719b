// Stand-in for the restart block of the text field selection handle (obfuscated package R):
// composes the handle again with the arguments it was first composed with.
package R;

import app.recomposer.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class f_2 implements Function2<Composer, Integer, Unit> {
    private final boolean isStartHandle;
    private final d1.h_2 direction;
    private final O_2 manager;
    private final int changed;

    public f_2(boolean isStartHandle, d1.h_2 direction, O_2 manager, int changed) {
        this.isStartHandle = isStartHandle;
        this.direction = direction;
        this.manager = manager;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The low bit forces the recomposition.
        app.util3.AppUtils.textFieldSelectionHandle(isStartHandle, direction, manager, composer, changed | 1);
        return Unit.INSTANCE;
    }
}
