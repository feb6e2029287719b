/*
 * Stand-in for a scroll delta lambda of Compose's gestures (renamed package gestures), chosen by
 * kind: kind 0 hands the delta to the delta function the state (composeruntime.StateValue) holds
 * now, so a scrollable state made once always calls the latest one.
 */
package gestures;

import composeruntime.StateValue;
import kotlin.jvm.functions.Function1;

public class ScrollDeltaLambda implements Function1<Float, Float> {
    private final StateValue state;
    private final int kind;

    public ScrollDeltaLambda(StateValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Float invoke(Float delta) {
        if (kind == 0) {
            return ((Function1<Float, Float>) state.getValue()).invoke(delta);
        }
        throw new IllegalArgumentException("Unknown kind " + kind);
    }
}
