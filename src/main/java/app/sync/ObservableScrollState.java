/*
 * A ScrollAnchor that forwards scrolling, raw deltas and the in-progress flag to a wrapped
 * delegate, but answers the two can-scroll questions itself. Those answers come from derived
 * states built in the constructor over a TextFieldScrollState. Each read recomputes only when the
 * states it depends on have changed.
 */
package app.sync;

import app.animation3.ScrollAnchor;
import app.coroutines.Continuation;
import app.lambdas.ScrollPriority;
import app.recomposer.ReadableState;
import app.recomposer.StateFactory;

import kotlin.jvm.functions.Function2;

public final class ObservableScrollState implements ScrollAnchor {
    public final ScrollAnchor delegate;
    public final ReadableState canScrollBackward;
    public final ReadableState canScrollForward;

    public ObservableScrollState(ScrollAnchor delegate, TextFieldScrollState scrollState) {
        this.delegate = delegate;
        // The int passed to ScrollCheckLambda selects the direction checked: 1 backs
        // canScrollBackward and 0 backs canScrollForward.
        this.canScrollBackward = StateFactory.derivedState(new ScrollCheckLambda(scrollState, 1));
        this.canScrollForward = StateFactory.derivedState(new ScrollCheckLambda(scrollState, 0));
    }

    @Override
    public final Object scroll(ScrollPriority priority, Function2 function2, Continuation continuation) {
        return this.delegate.scroll(priority, function2, continuation);
    }

    @Override
    public final boolean isScrollInProgress() {
        return this.delegate.isScrollInProgress();
    }

    @Override
    public final boolean getCanScrollForward() {
        // The derived value is unboxed, so the lambda must produce a non-null Boolean.
        return ((Boolean) this.canScrollForward.getValue()).booleanValue();
    }

    @Override
    public final boolean getCanScrollBackward() {
        return ((Boolean) this.canScrollBackward.getValue()).booleanValue();
    }

    @Override
    public final float dispatchRawDelta(float f) {
        return this.delegate.dispatchRawDelta(f);
    }
}
