/*
 * Stand-in for a renamed Compose size-change block (package "app.anchor"): invoked with the new
 * packed size of the anchor, it writes that size into state, so what depends on the anchor's size
 * reads the current one. density is kept for converting it.
 */
package app.anchor;

import app.recomposer.BooleanState;
import app.unit.PackedSize;
import app.unit.ScreenDensity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnchorSizeLambda implements Function1<Object, Unit> {
    public final ScreenDensity density;
    public final BooleanState state;
    public final int kind;

    public AnchorSizeLambda(ScreenDensity density, BooleanState state, int kind) {
        this.density = density;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object size) {
        state.setValue(size instanceof Long ? new PackedSize((Long) size) : size);
        return Unit.INSTANCE;
    }
}
