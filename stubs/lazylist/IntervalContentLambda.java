/*
 * Stand-in for a derived-state function of Compose's lazy list (renamed package lazylist), chosen by
 * kind: kind 0 gives the list's content function as the latest state (a composeruntime.StateValue)
 * holds it now.
 */
package lazylist;

import composeruntime.StateValue;
import kotlin.jvm.functions.Function0;

public class IntervalContentLambda implements Function0<Object> {
    private final Object latestContent;
    private final int kind;

    public IntervalContentLambda(Object latestContent, int kind) {
        this.latestContent = latestContent;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return ((StateValue) latestContent).getValue();
        }
        throw new IllegalArgumentException("Unknown kind " + kind);
    }
}
