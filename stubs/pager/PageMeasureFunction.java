/*
 * Stand-in for Compose's pager measure policy (renamed package pager): everything the pager is
 * measured with. No layout engine runs here, so measuring gives no result (null).
 */
package pager;

import kotlin.jvm.functions.Function2;

public class PageMeasureFunction implements Function2<Object, Object, Object> {
    public final Object[] inputs;

    public PageMeasureFunction(PagerState state, Object contentPadding, float pageSpacing, PageSizing pageSize,
            Object itemProvider, Object pageCount, Object verticalAlignment, Object snapPosition,
            Object coroutineScope) {
        this.inputs = new Object[] {state, contentPadding, pageSpacing, pageSize, itemProvider, pageCount,
                verticalAlignment, snapPosition, coroutineScope};
    }

    @Override
    public Object invoke(Object measureScope, Object constraints) {
        return null;
    }
}
