/*
 * Stand-in for the pointer input block of Compose's pager (renamed package pager): it watches the
 * pointer over the pager's state. No pointer events arrive here, so running it ends at once.
 */
package pager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class PagePointerHandler implements Function2<Object, Object, Object> {
    public final PagerState state;
    public final Object continuation;

    public PagePointerHandler(PagerState state, Object continuation) {
        this.state = state;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object pointerInputScope, Object continuation) {
        return Unit.INSTANCE;
    }
}
