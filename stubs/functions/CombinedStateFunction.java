/*
 * Stand-in for a derived-state function of Compose's lazy layouts (renamed package functions), chosen
 * by kind: kind 14 gives the pager's item provider: the interval content a state holds now, over the
 * pager's state.
 */
package functions;

import composeruntime.StateValue;
import kotlin.jvm.functions.Function0;

public class CombinedStateFunction implements Function0<Object> {
    private final int kind;
    private final Object first;
    private final Object second;

    public CombinedStateFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        if (kind == 14) {
            return new ItemProvider(((StateValue) first).getValue(), second);
        }
        throw new IllegalArgumentException("Unknown kind " + kind);
    }

    /** The items a lazy layout shows: its interval content, over its state. */
    public static final class ItemProvider {
        public final Object intervalContent;
        public final Object state;

        public ItemProvider(Object intervalContent, Object state) {
            this.intervalContent = intervalContent;
            this.state = state;
        }
    }
}
