/*
 * Stand-in for a derived-state function of Compose's lazy list (renamed package gestures), chosen by
 * kind: kind 4 gives the list's item provider, made from the current interval content, the list
 * state and the item scope.
 */
package gestures;

import composeruntime.StateValue;
import kotlin.jvm.functions.Function0;

public class ProviderLambda implements Function0<Object> {
    private final Object intervalContent;
    private final Object state;
    private final Object itemScope;
    private final int kind;

    public ProviderLambda(Object intervalContent, Object state, Object itemScope, int kind) {
        this.intervalContent = intervalContent;
        this.state = state;
        this.itemScope = itemScope;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 4) {
            return new ItemProvider(((StateValue) intervalContent).getValue(), state, itemScope);
        }
        throw new IllegalArgumentException("Unknown kind " + kind);
    }

    /** A list's item provider: its content, its state and its item scope. */
    public static final class ItemProvider {
        public final Object content;
        public final Object state;
        public final Object itemScope;

        ItemProvider(Object content, Object state, Object itemScope) {
            this.content = content;
            this.state = state;
            this.itemScope = itemScope;
        }
    }
}
