/*
 * Stand-in for a lambda of Compose's pager over its state (renamed package pager), chosen by kind:
 * kinds 0 and 1 give the pager's page count (for the measure policy and for the item provider).
 */
package pager;

import kotlin.jvm.functions.Function0;

public class PageStateFunction implements Function0<Object> {
    private final PagerState state;
    private final int kind;

    public PageStateFunction(PagerState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0 || kind == 1) {
            return state.pageCount();
        }
        throw new IllegalArgumentException("Unknown kind " + kind);
    }
}
