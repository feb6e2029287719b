/*
 * Stand-in for Compose's lazy list measure policy (renamed package lazylist): everything the list
 * is measured with. No layout engine runs here, so measuring gives no result (null).
 */
package lazylist;

import kotlin.jvm.functions.Function2;

public class MeasurePolicyLambda implements Function2<Object, Object, Object> {
    public final Object[] inputs;

    public MeasurePolicyLambda(ListState state, boolean isVertical, Object contentPadding, Object itemProvider,
            Object verticalArrangement, Object horizontalArrangement, boolean stickyHeadersEnabled,
            Object coroutineScope, Object graphicsContext, Object horizontalAlignment, Object verticalAlignment) {
        this.inputs = new Object[] {state, isVertical, contentPadding, itemProvider, verticalArrangement,
                horizontalArrangement, stickyHeadersEnabled, coroutineScope, graphicsContext,
                horizontalAlignment, verticalAlignment};
    }

    @Override
    public Object invoke(Object measureScope, Object constraints) {
        return null;
    }
}
