/*
 * Stand-in for a derived-state function of Compose's lazy layouts (renamed package scrolling), chosen
 * by kind: kind 7 gives the pager's interval content: its page content and key as their latest states
 * (composeruntime.StateValue) hold them now, and its page count function.
 */
package scrolling;

import composeruntime.StateValue;
import kotlin.jvm.functions.Function0;

public class StateReadFunction implements Function0<Object> {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int kind;

    public StateReadFunction(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 7) {
            return new IntervalContent(((StateValue) first).getValue(), ((StateValue) second).getValue(),
                    (Function0<?>) third);
        }
        throw new IllegalArgumentException("Unknown kind " + kind);
    }

    /** A pager's content: what each page shows, the page keys and how many pages there are. */
    public static final class IntervalContent {
        public final Object pageContent;
        public final Object key;
        public final Function0<?> pageCount;

        public IntervalContent(Object pageContent, Object key, Function0<?> pageCount) {
            this.pageContent = pageContent;
            this.key = key;
            this.pageCount = pageCount;
        }
    }
}
