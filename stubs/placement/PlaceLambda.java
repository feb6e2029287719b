/*
 * Stand-in for a placement block of Compose's layouts (renamed package placement), chosen by kind:
 * kind 8 places the placeable at the layout's origin.
 */
package placement;

import androidx.compose.ui.layout.T;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PlaceLambda implements Function1<Object, Unit> {
    private final T placeable;
    private final int kind;

    public PlaceLambda(T placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object placementScope) {
        if (kind == 8) {
            T._access$placeAt_f8xVGno_2(placeable, 0L, 0f, null);
            return Unit.INSTANCE;
        }
        throw new IllegalArgumentException("Unknown kind " + kind);
    }
}
