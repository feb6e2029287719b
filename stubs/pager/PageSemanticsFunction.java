/*
 * Stand-in for the semantics block of Compose's pager (renamed package pager): the page scroll
 * actions over the pager's state, run in scope. No semantics tree is kept here, so it sets nothing.
 */
package pager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public class PageSemanticsFunction implements Function1<Object, Unit> {
    public final boolean isVertical;
    public final PagerState state;
    public final CoroutineScope scope;
    public final int kind;

    public PageSemanticsFunction(boolean isVertical, PagerState state, CoroutineScope scope, int kind) {
        this.isVertical = isVertical;
        this.state = state;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object semanticsReceiver) {
        return Unit.INSTANCE;
    }
}
