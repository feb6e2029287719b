/*
 * Stand-in for a renamed Compose placement block (package "compose.layout"): invoked with the
 * placement scope, it places the measured placeable at the layout's origin.
 */
package compose.layout;

import androidx.compose.ui.layout.S_2;
import androidx.compose.ui.layout.T;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementLambda implements Function1<S_2, Unit> {
    public final T placeable;
    public final int kind;

    public PlacementLambda(T placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Unit invoke(S_2 scope) {
        S_2.j(scope, placeable, 0L);
        return Unit.INSTANCE;
    }
}
