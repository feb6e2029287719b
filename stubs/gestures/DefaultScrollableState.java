/*
 * Stand-in for Compose's DefaultScrollableState (renamed package gestures): a scrollable state that
 * hands each delta to onDelta, which gives what it consumed.
 */
package gestures;

import kotlin.jvm.functions.Function1;

public class DefaultScrollableState implements ScrollableState {
    private final Function1<Float, Float> onDelta;

    public DefaultScrollableState(Function1<Float, Float> onDelta) {
        this.onDelta = onDelta;
    }

    @Override
    public float dispatchRawDelta(float delta) {
        return onDelta.invoke(delta);
    }
}
